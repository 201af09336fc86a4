package br.android.caixarapido.model;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import br.android.caixarapido.controller.RepositorioGeral;

@RunWith(RobolectricTestRunner.class)
public class BancoDeDadosTest {

    private final Context contexto = RuntimeEnvironment.getApplication();

    private static List<String> colunas(SQLiteDatabase db, String tabela) {
        List<String> nomes = new ArrayList<>();
        Cursor c = db.rawQuery("PRAGMA table_info(" + tabela + ")", null);
        while (c.moveToNext()) {
            nomes.add(c.getString(c.getColumnIndexOrThrow("name")));
        }
        c.close();
        return nomes;
    }

    @Test
    public void newInstallGetsTheVersionTwoSchema() {
        // Constructing the helper is enough to create the file at the path opened on the next
        // line.
        new BancoDeDados(contexto).fechar();
        // Flags 0 is SQLiteDatabase.OPEN_READWRITE, which opens the existing file without creating
        // it.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(contexto.getDatabasePath("caixaRapido").getPath(), null, 0);
        assertEquals(2, db.getVersion());
        assertEquals(Arrays.asList(Cliente.colunas), colunas(db, "cliente"));
        assertEquals(Arrays.asList(Item.colunas), colunas(db, "item"));
        assertEquals(Arrays.asList(Pedido.colunas), colunas(db, "pedido"));
        // produto has no column array to compare with, so its expected columns are spelled out
        // here.
        assertEquals(Arrays.asList("_id", "nome", "valor", "item1", "item2", "item3", "item4", "item5", "item6",
                "item7", "item8", "item9", "item10", "qtd"), colunas(db, "produto"));
        // A query throws if its ORDER BY names a missing column, so these three calls check each
        // DEFAULT_SORT_ORDER against the schema.
        db.query("cliente", Cliente.colunas, null, null, null, null, Cliente.Clientes.DEFAULT_SORT_ORDER).close();
        db.query("item", Item.colunas, null, null, null, null, Item.Itens.DEFAULT_SORT_ORDER).close();
        db.query("pedido", Pedido.colunas, null, null, null, null, Pedido.Pedidos.DEFAULT_SORT_ORDER).close();
        db.close();
    }

    @Test
    public void versionOneInstallGetsComplementoAndKeepsItsClients() {
        // Opened with the platform API before any helper runs, so the helper later finds an
        // existing file instead of creating one.
        SQLiteDatabase antigo = contexto.openOrCreateDatabase("caixaRapido", 0, null);
        antigo.execSQL("CREATE TABLE item (_id INTEGER PRIMARY KEY AUTOINCREMENT, nome TEXT, qtd INTEGER);");
        // The version-1 cliente table has no complemento column; that column is the one the
        // upgrade has to add.
        antigo.execSQL("CREATE TABLE cliente (_id INTEGER PRIMARY KEY AUTOINCREMENT, nome TEXT, telefone TEXT, "
                + "endereco TEXT, bairro TEXT, cidade TEXT, uf TEXT, pontoReferencia TEXT, qtdPedidos INTEGER);");
        antigo.execSQL("INSERT INTO cliente (nome, telefone, endereco, bairro, cidade, uf, pontoReferencia, qtdPedidos) "
                + "VALUES ('Ana', '(21)912345678', 'Rua B, 5', 'Centro', 'Rio', 'RJ', 'Praça', 4);");
        antigo.execSQL("INSERT INTO item (nome, qtd) VALUES ('Pão', 7);");
        // Version 1 makes the helper treat the file as an old install and run its upgrade path
        // rather than its create path.
        antigo.setVersion(1);
        antigo.close();

        // The reads below expect the upgrade to have run after only this construction.
        new BancoDeDados(contexto);
        RepositorioGeral repositorio = new RepositorioGeral();
        Cliente ana = repositorio.getCliente("(21)912345678");
        // Rows from before the upgrade are expected to read complemento as an empty string, not
        // null.
        assertEquals("", ana.complemento);
        assertEquals("Ana", ana.nome);
        assertEquals("Rua B, 5", ana.endereco);
        assertEquals("Praça", ana.pontoReferencia);
        assertEquals(4, ana.qtdPedidos);
        // The single item row, 'Pão' with qtd 7, is still there at index 0.
        assertEquals(7, repositorio.listarItens().get(0).qtd);
    }
}
