/*
 * Opens the app database and builds its schema. Android calls onCreate when the database file does
 * not exist, which runs each create script in array order. It calls onUpgrade when the stored
 * version is lower than the one passed in. Upgrades alter tables in place, and of the delete
 * scripts only the first is logged.
 */
package br.android.caixarapido.model;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

/**
 * 
 * Cria o banco de dados com os scripts Create recebidos e o atualiza quando a versao muda.
 * 
 */
public class SQLiteHelper extends SQLiteOpenHelper {
	private static final String TAG = "SQLiteHelper";

	private String[] scriptSQLCreate, scriptSQLDelete;

	public SQLiteHelper(Context context, String nomeBanco, int versaoBanco, String[] scriptSQLCreate, String[] scriptSQLDelete) {
		super(context, nomeBanco, null, versaoBanco);
		this.scriptSQLCreate = scriptSQLCreate;
		this.scriptSQLDelete = scriptSQLDelete;
	}

	@Override
	public void onCreate(SQLiteDatabase dbControle) {
		Log.i(TAG, "Criando o banco com o sql.");
		for (String sql : scriptSQLCreate) {
			Log.i(TAG, sql);
			dbControle.execSQL(sql);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase dbControle, int oldVersion, int newVersion) {
		Log.w(TAG, "Atualizando o banco da versao " + oldVersion + " para versao " + newVersion + ".");
		Log.i(TAG, scriptSQLDelete[0]);

		// Only a version 1 database is migrated: it gains the complemento column, and existing
		// rows get '' so they read as empty text instead of null.
		if (oldVersion == 1) {
			Log.i(TAG, "Atualizando banco de dados para versao 2!");
			dbControle.execSQL("ALTER TABLE cliente ADD COLUMN complemento TEXT;");
			dbControle.execSQL("UPDATE cliente SET complemento = '';");
		}
	}

}
