/*
 * About screen with a close button and a button that opens the project site in a browser, but only
 * when Utilidades.conexaoInternetAtiva reports a connection; otherwise a toast says there is none.
 * Its one menu item cancels the status bar notification with id 222 and then ends the whole app
 * process.
 */
package br.android.caixarapido.view;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import br.android.caixarapido.R;
import br.android.caixarapido.controller.Utilidades;

public class ActivitySobre extends Activity implements View.OnClickListener{

	public Button btnFechar;
	public Button btnSite;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_view_sobre);

		btnFechar = (Button) findViewById(R.id.btn_fechar);
		btnSite = (Button) findViewById(R.id.btn_site);

		// The activity listens to both buttons, so onClick tells them apart by view id.
		btnFechar.setOnClickListener(this);
		btnSite.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if(v.getId()==R.id.btn_fechar){
			finish();
		} else if(v.getId()==R.id.btn_site){
			// The connection check comes first, so no browser intent is sent while offline.
			if(Utilidades.conexaoInternetAtiva(getApplicationContext())){
				Uri uri = Uri.parse("http://www.caixarapido.example/");
				Intent i = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(i);
				
			} else
				Toast.makeText(ActivitySobre.this, R.string.msg_sem_internet, Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Item id 0 is added before super runs, and super's return value decides whether the menu
		// shows.
		menu.add(0, 0, 0, R.string.menu_sair);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onMenuItemSelected(int id, MenuItem item) {
		// Id 0 is the only item added in onCreateOptionsMenu. The notification is cancelled before
		// killProcess, because killing the process ends every activity running in it and no code
		// after that call runs.
		if(item.getItemId() == 0){		
			// chamada do gerenciador de notificacoes
			NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

			// cancelando as notificacoes enviadas a barra de status do device 
			notificationManager.cancel(222);
			
			// finalizar processo em execucao
			android.os.Process.killProcess(android.os.Process.myPid());
		}
		return true;
	}

}
