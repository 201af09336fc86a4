package br.android.caixarapido.view;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import br.android.caixarapido.R;
import br.android.caixarapido.controller.RepositorioGeral;
import br.android.caixarapido.controller.Utilidades;
import br.android.caixarapido.model.BancoDeDados;

/**
 * Splash screen that opens MainActivity DELAY ms after permission is held; run() is the Runnable
 * the Handler posts.
 */
public class ActivitySplash extends Activity implements Runnable {

    private Handler handler;
    /**
     * Splash duration in milliseconds: 4000 keeps the screen up for four seconds before run()
     * fires.
     */
    private final int DELAY = 4000; /*4000*/
    public static RepositorioGeral repositorio;
    private Bundle savedInstanceState;
    private static final int REQUEST_PERMISSIONS = 1;
    //solicita a permissão para acessar o dispositivo
    // The storage permission comes first: its answer is the one onRequestPermissionsResult reads.
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.INTERNET,
            Manifest.permission.ACCESS_NETWORK_STATE
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_splash);

        repositorio = new BancoDeDados(this);

        // Kept for the permission callback: the timer is posted only when this is null, so a
        // recreated splash does not schedule MainActivity a second time.
        this.savedInstanceState = savedInstanceState;
        if (Utilidades.modeDeveloper(this)) {
            Toast.makeText(this, this.getString(R.string.msg_modo_developer), Toast.LENGTH_LONG).show();
            //exibir a tela inicial
            verifyStoragePermissions(this);
        } else {
            verifyStoragePermissions(this);

        }
    }


    /**
     * Runs on the main thread after DELAY; finish() removes the splash so Back from MainActivity
     * does not return here.
     */
    @Override
    public void run() {
        //Chamar a tela de menu principal
        Intent intent = new Intent(ActivitySplash.this, MainActivity.class);
        startActivity(intent);
        finish(); /*destrói a activity atual*/
    }

    /**
     * Leaving the splash, as with Back, cancels the pending start of MainActivity; a splash that
     * is only recreated keeps it, since the new one posts no timer.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null && isFinishing()) handler.removeCallbacks(this);
    }

    /*Verifica se possui permissão para acessa o dispositivo*/
    public void verifyStoragePermissions(Activity activity) {
        // Check if we have the storage permission that is requested below
        int storagePermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);

        // When the check fails, no timer starts here; only a granted result in
        // onRequestPermissionsResult posts it.
        if (storagePermission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions( activity, PERMISSIONS_STORAGE, REQUEST_PERMISSIONS);

        }else{

            Log.i("Splash", "Permissao REQUEST_EXTERNAL_STORAGE garantida.");

            //exibir a tela inicial
            if (savedInstanceState == null) {
                //exibe o splace por um tempo estipulado
                handler = new Handler();
                handler.postDelayed(this, DELAY);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // Only grantResults[0], the storage permission, decides; an empty array from a
            // cancelled request counts as denied, leaving the splash up with no timer.
            case REQUEST_PERMISSIONS: {
                // Se a requisição é cancelada, o vetor de resultados será vazio.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.i("Splash", "Permissoes Garantidas!");

                    if (savedInstanceState == null) {
                        //exibe o splace por um tempo estipulado
                        handler = new Handler();
                        handler.postDelayed(this, DELAY);
                    }

                } else {
                    Log.i("Splash", "Permissoes Negadas!");
                }
                return;
            }
        }
    }
}
