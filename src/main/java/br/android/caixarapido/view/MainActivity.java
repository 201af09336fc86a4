/*
 * Runs the app's main menu screen: onCreate sets up the database repository, the ad library, a
 * persistent notification and an exit ad, then wires six buttons that each open a list or form
 * screen. A dialog about the app's paid version appears at start unless the "ocultaAviso" flag in
 * the "mostrar" preferences is true, and that dialog's checkbox and close button write the flag
 * back. Leaving goes through confirmaSairDialog, which cancels the notification that
 * criarNotificacaoFixa posts under id 222, shows the preloaded exit ad when online and finishes.
 * The other dialogs and link helpers check connectivity before opening external store, site, chat
 * or payment pages.
 */
package br.android.caixarapido.view;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import br.android.caixarapido.R;
import br.android.caixarapido.controller.RepositorioGeral;
import br.android.caixarapido.controller.Utilidades;
import br.android.caixarapido.model.BancoDeDados;

import com.appbrain.AdId;
import com.appbrain.AppBrain;
import com.appbrain.InterstitialBuilder;

/**
 * Its own six buttons share the onClick below, which routes by view id; every dialog button gets
 * an anonymous listener instead.
 */
public class MainActivity extends Activity implements View.OnClickListener {

    private Button btnItem, btnProduto, btnCliente, btnPedidoNovo, btnPedidosAbertos, btnPedidosFechados;
    private InterstitialBuilder builder; /*propaganda*/
    /**
     * Stays null when onCreate finds no connection, so confirmaSairDialog checks it for null
     * before showing the ad.
     */
    private InterstitialBuilder exitInterstitialBuilder; //Prédefinição de propaganda veja em onCreate()

    /**
     * Name of the preferences file holding the three hide flags: ocultaAviso, ocultaDoacao and
     * ocultaCancelamento.
     */
    private static final String AVISO = "mostrar";
    private static final String LINK_GALAXYSTORE = "https://galaxystore.samsung.com/detail/com.example.caixarapido_pro";
    private static final String LINK_PLAYSTORE = "http://play.google.com/store/apps/dev?id=DEVELOPER_ID";
    private static final String LINK_SITE = "https://www.appmaker.example/app_caixa_rapido_pro.html";

    /**
     * Static, so each new MainActivity replaces it: onCreate stores a BancoDeDados, and
     * criarNotificacaoFixa, called later in onCreate, stores a RepositorioGeral over it.
     */
    public static RepositorioGeral repositorio;

    /**
     * Chooses the store link: true uses LINK_PLAYSTORE in the menu and in avisoDialog, false uses
     * LINK_GALAXYSTORE.
     */
    private boolean loja; //ativar ou não Galaxy Store ou PlayStore

    public static final String CATEGORIA = "MainActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_main);

        repositorio = new BancoDeDados(this);

        loja = true; //para ativar loja

        //Estrutura para iniciar propaganda
        AppBrain.init(this); /*propaganda*/

        /*AVISOS*/
        SharedPreferences sp = getSharedPreferences(AVISO, MODE_PRIVATE);
        // Defaults to false when the key was never written, so a first run always shows the
        // paid-version dialog.
        boolean ocultaAviso = sp.getBoolean("ocultaAviso", false);
        /*demais avisos lidos mas não exibidos*/
        boolean ocultaDoacao = sp.getBoolean("ocultaDoacao", false);
        boolean ocultaCancelamento = sp.getBoolean("ocultaCancelamento", false);
        // Shown before the notification and the ad setup; the dialog is non-cancelable, so the
        // user must close it with a button.
        if (!ocultaAviso) {
            avisoDialog();
        }

        /*Criar as notificacoes*/
        criarNotificacaoFixa();

        // The exit ad is preloaded only if a connection exists at startup; going online later does
        // not create it, since this check runs once per onCreate.
        if (Utilidades.conexaoInternetAtiva(this)) {

            exitInterstitialBuilder = InterstitialBuilder.create().setAdId(AdId.EXIT);
            // When the exit ad finishes, the activity ends; confirmaSairDialog also calls finish
            // itself right after asking to show the ad.
            exitInterstitialBuilder.setOnDoneCallback(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            });
            // Preloading here gives the ad time to load before the user confirms exit.
            exitInterstitialBuilder.preload(this);  /*propaganda*/
        }

        /*Seta as variaveis*/
        btnItem = (Button) findViewById(R.id.btn_main_item);
        btnProduto = (Button) findViewById(R.id.btn_main_produto);
        btnCliente = (Button) findViewById(R.id.btn_main_cliente);
        btnPedidoNovo = (Button) findViewById(R.id.btn_main_pedido);
        btnPedidosAbertos = (Button) findViewById(R.id.btn_main_pedidos_abertos);
        btnPedidosFechados = (Button) findViewById(R.id.btn_main_pedidos_fechados);

        /*Seta Listener para os botao*/
        btnItem.setOnClickListener(this);/*implements*/
        // Passing this routes each click to onClick, which compares the view id against the six
        // button ids.
        btnProduto.setOnClickListener(this);
        btnCliente.setOnClickListener(this);
        btnPedidoNovo.setOnClickListener(this);
        btnPedidosAbertos.setOnClickListener(this);
        btnPedidosFechados.setOnClickListener(this);
    }

    /**
     * A view whose id matches none of the branches is ignored, so a new button also needs its own
     * branch here.
     */
    @Override
    public void onClick(View v) {
        /*** Itens **/
        if (v.getId() == R.id.btn_main_item) {
            /**
             * Chamar a activity de lista de Itens
             */
            Intent it = new Intent(this, ActivityListItens.class);
            startActivity(it);

            /****Produtos *****/
        } else if (v.getId() == R.id.btn_main_produto) {
            /**
             * Chamar a activity de produtoos
             */
            Intent it = new Intent(this, ActivityListProdutos.class);
            startActivity(it);
            /***Clientes *****/
        } else if (v.getId() == R.id.btn_main_cliente) {
            /**
             * Chamar a activity de clientes
             */
            Intent it = new Intent(this, ActivityListClientes.class);
            startActivity(it);
            /***Pedidos *****/
        } else if (v.getId() == R.id.btn_main_pedido) {
            /**
             * Chamar a activity de novo pedido ou vazio
             */
            Intent it = new Intent(this, ActivityFormPedido.class);
            // "novo" is the only flag value sent from this screen; ActivityFormPedido gets no
            // order data, so it starts from an empty order.
            it.putExtra("flag", "novo");/*verifica se é novo ou editar*/
            startActivity(it);

            /***Pedidos Abertos*****/
        } else if (v.getId() == R.id.btn_main_pedidos_abertos) {
            Intent it = new Intent(this, ActivityListPedidosAbertos.class);
            startActivity(it);

            /***Pedidos Fechados*****/
        } else if (v.getId() == R.id.btn_main_pedidos_fechados) {
            Intent it = new Intent(this, ActivityPedidosFechados.class);
            startActivity(it);
        }
    }

    /**
     * Prepara o MENU da tela principal
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        MenuInflater inflater = getMenuInflater();
        // The inflated menu supplies the item ids that onMenuItemSelected compares.
        inflater.inflate(R.menu.activity_main, menu); //MenuInflater obtido no método anterior para acessar as opção do menu
        return true;
    }

    /**
     * Returns true for every item, including ids it does not match, so each selection counts as
     * handled here.
     */
    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {

        if (item.getItemId() == R.id.menu_exibir_aviso) {
                avisoDialog();
        } else if (item.getItemId() == R.id.menu_mais_apps) {
            // The menu_mais_apps item opens the local ActivitySobre screen and needs no
            // connection.
            Intent it = new Intent(this, ActivitySobre.class);
            startActivity(it);

        } else if (item.getItemId() == R.id.menu_sobre) {
            // The menu_sobre item opens the store page chosen by loja when online; offline it only
            // shows a toast and opens nothing.
            if (Utilidades.conexaoInternetAtiva(getApplicationContext())) {
                Uri uri;
                if(loja) uri = Uri.parse(LINK_PLAYSTORE);
                else uri = Uri.parse(LINK_GALAXYSTORE);
                Intent it = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(it);
            } else {
                Toast.makeText(this, R.string.msg_sem_internet, Toast.LENGTH_SHORT).show();
            }

        } else if (item.getItemId() == R.id.menu_sair) {
            // Exit is not immediate: the activity ends only when the confirmation dialog's yes
            // button is pressed.
            confirmaSairDialog();
        }
        return true;
    }

    /*Dialog para os botao*/
    public void avisoDialog() {
        // Builds a new title-less dialog from dialog_aviso_versao_pro on each call, so the menu
        // item can reopen it even after the hide flag has been saved.
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_aviso_versao_pro);  /*cria a view em xml*/
        /*Cria os componentes do dialog*/
        TextView tvMensagem = (TextView) dialog.findViewById(R.id.mensagem);
        Button btnLoja = (Button) dialog.findViewById(R.id.btn_loja);
        Button btnClose = (Button) dialog.findViewById(R.id.btn_fechar);
        Button btnSite = (Button) dialog.findViewById(R.id.btn_mais_informacoes);
        Button btnChat = (Button) dialog.findViewById(R.id.btn_chat);
        CheckBox cbOcultarAviso = (CheckBox) dialog.findViewById(R.id.ocultar_aviso);
        tvMensagem.setText(R.string.aviso_caixa_rapido_pro_promocao);

        /*Verifica se redireciona o botao para GalaxyStore ou PlayStore*/
        Uri uri;
        // With loja true the store button is hidden, so its listener below can only be reached
        // when loja is false.
        if (loja) {
            btnLoja.setText(R.string.btn_googleplay);
            uri = Uri.parse(LINK_PLAYSTORE);
            btnLoja.setVisibility(View.GONE);
        } else {
            btnLoja.setText(R.string.btn_galaxystore);
             uri = Uri.parse(LINK_GALAXYSTORE);
        }
        SharedPreferences sp = getSharedPreferences(AVISO, MODE_PRIVATE);
        // Pre-ticks the checkbox from the saved flag so that closing without touching it writes
        // the same value back, e.g. flag true, tap close, true is committed again.
        boolean oculta = sp.getBoolean("ocultaAviso", false);
        if (oculta) {
            cbOcultarAviso.setChecked(true);
        }
        dialog.show();
        // Called after show; Back and taps outside then do nothing, so the dialog ends only
        // through one of its buttons.
        dialog.setCancelable(false);

        btnLoja.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utilidades.conexaoInternetAtiva(getApplicationContext())) {
                    // uri was fixed above from loja, so the store page opened here always matches
                    // the button's label.
                    startActivity(new Intent(Intent.ACTION_VIEW, uri)); /*Acessa GalaxyStore ou PlayStore*/
                    dialog.dismiss();
                } else {
                    Toast.makeText(MainActivity.this, R.string.msg_sem_internet, Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The site button leaves the dialog open when offline, so the user can retry or close it.
        btnSite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utilidades.conexaoInternetAtiva(getApplicationContext())) {
                    Uri uri = Uri.parse(LINK_SITE);
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    dialog.dismiss();
                } else {
                    Toast.makeText(MainActivity.this, R.string.msg_sem_internet, Toast.LENGTH_SHORT).show();
                }
            }
        });


        // Dismisses even if the chat cannot open, because openWhatsApp catches its own errors and
        // reports them with a toast.
        btnChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWhatsApp();
                dialog.dismiss();
            }
        });

        // Writes the checkbox state to ocultaAviso; commit writes synchronously, so the value is
        // stored before the dialog goes and the next onCreate reads it.
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cbOcultarAviso.isChecked()) {
                    SharedPreferences sp = getSharedPreferences(AVISO, MODE_PRIVATE);
                    SharedPreferences.Editor ed = sp.edit();
                    ed.putBoolean("ocultaAviso", true);
                    ed.commit();

                } else {
                    SharedPreferences sp = getSharedPreferences(AVISO, MODE_PRIVATE);
                    SharedPreferences.Editor ed = sp.edit();
                    ed.putBoolean("ocultaAviso", false);
                    ed.commit();

                }
                dialog.dismiss();
            }
        });

        // Saves on every tick change, so the choice holds even when the dialog is left by the
        // store, site or chat buttons, which do not write the flag; both branches store
        // isChecked(), so the outcome is the same either way.
        cbOcultarAviso.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cbOcultarAviso.isChecked()) {
                    boolean ocultaAviso = cbOcultarAviso.isChecked();
                    SharedPreferences sp = getSharedPreferences(AVISO, MODE_PRIVATE);
                    SharedPreferences.Editor ed = sp.edit();
                    ed.putBoolean("ocultaAviso", ocultaAviso);
                    ed.commit();
                } else {
                    boolean ocultaAviso = cbOcultarAviso.isChecked();
                    SharedPreferences sp = getSharedPreferences(AVISO, MODE_PRIVATE);
                    SharedPreferences.Editor ed = sp.edit();
                    ed.putBoolean("ocultaAviso", ocultaAviso);
                    ed.commit();
                }
            }
        });
    }

    /*Dialog para os botao*/
    public void confirmaSairDialog() {
        // Reuses the generic dialog_form_confirma layout, filled here with a cancel icon and the
        // exit question.
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_form_confirma);  /*cria a view em xml*/
        /*Cria os componentes do dialog*/
        ImageView imgIcon = (ImageView) dialog.findViewById(R.id.img_icon);
        TextView tvMensagem = (TextView) dialog.findViewById(R.id.tv_mensagem);
        Button btnConfirma = (Button) dialog.findViewById(R.id.btn_sim);
        Button btnCancela = (Button) dialog.findViewById(R.id.btn_nao);
        imgIcon.setImageResource(R.drawable.icon_cancela);
        tvMensagem.setText(R.string.dialog_confirma_sair);
        dialog.show();
        dialog.setCancelable(false);

        btnConfirma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**
                 * Remove a notificação fixa
                 */
                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                // 222 must match the id passed to notify in criarNotificacaoFixa, or the ongoing
                // notification would outlive the screen.
                notificationManager.cancel(222);

                if (Utilidades.conexaoInternetAtiva(MainActivity.this)) {
                    // Null when startup saw no connection; exit then proceeds with no ad.
                    if (null != exitInterstitialBuilder)
                        exitInterstitialBuilder.show(MainActivity.this); /*propaganda*/
                }
                dialog.dismiss();
                // Runs right after the ad is asked to show; the ad's done callback calls finish
                // again later.
                finish();
            }
        });

        btnCancela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    /**
     * Cria a notificação fixa
     */
    protected void criarNotificacaoFixa() {
        /*Notificação*/
        repositorio = new RepositorioGeral(this);

        // From Android 8 a notification is shown only in a channel, made here under the app's name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(new NotificationChannel(
                    "NotificacaoFixa", getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        }
        // The channel id must equal the one created above on Android 8 and later; earlier versions
        // ignore it.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "NotificacaoFixa");
        builder.setSmallIcon(R.drawable.cash_register_icon);
        builder.setContentTitle(getString(R.string.app_name));
        String txtMsg = getString(R.string.msg_clique_abrir);

        // Constrói a mensagem para notificar
        builder.setContentText(txtMsg);
        // Ongoing notifications cannot be swiped away, so this one goes only through cancel(222)
        // on a confirmed exit.
        builder.setOngoing(true);

        /*Indica a tela a ser trocada ao clique na notificacão*/
        Intent it = new Intent(this, MainActivity.class);

        /*Retira a identificao de notifação atualizada*/
        SharedPreferences sp = getSharedPreferences("NotificacaoFixa", Activity.MODE_PRIVATE);
        SharedPreferences.Editor ed = sp.edit();
        ed.commit();

        /*Executa a notifacão*/
        // The stack builder object will contain an artificial back stack for the started Activity.
        // This ensures that navigating backward from the Activity leads out of your application to the Home screen.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);

        // Adds the back stack for the Intent (but not the Intent itself)
        stackBuilder.addParentStack(MainActivity.class);

        // Adds the Intent that starts the Activity to the top of the stack
        stackBuilder.addNextIntent(it);

        // Request code 0 with FLAG_UPDATE_CURRENT makes repeated calls reuse a single
        // PendingIntent and refresh its intent instead of adding new ones.
        PendingIntent resultPendingIntent;
        // From Android 12 each PendingIntent must state its mutability; immutable suffices because
        // nothing fills in the intent afterwards.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            //tratar o mutable/imutable exigidos a partir do android 12
            resultPendingIntent = stackBuilder.getPendingIntent(0,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            resultPendingIntent = stackBuilder.getPendingIntent(0,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }


        // Tapping the notification opens MainActivity on top of the back stack built above from
        // its declared parents.
        builder.setContentIntent(resultPendingIntent);

        // Constrói a notificação e emite
        NotificationManager mNM = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Posting again under the same id replaces the existing notification, so repeated onCreate
        // calls still leave just one.
        mNM.notify(222, builder.build()); //Não altere esse id, usado também em confirmaSairDialog
    }


    /**
     * Takes a View so it can serve as an onClick handler named in a layout; opens the external
     * post when online, else only a toast.
     */
    public void propagandaClick(View v) {
        if (Utilidades.conexaoInternetAtiva(getApplicationContext())) {
            Uri uri = Uri.parse("https://www.instagram.com/p/POST_ID/");
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } else {
            Toast.makeText(this, R.string.msg_sem_internet, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds a chat link from a fixed phone number and a resource message and opens it with
     * ACTION_VIEW.
     */
    private void openWhatsApp() {
        try {
            String toNumber = "5500000000000";
            String message = getString(R.string.wtz_crp_interesse);
            String url = "https://api.whatsapp.com/send?phone="+ toNumber +"&text=" + message;

            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            startActivity(i);
        } catch (Exception e) {
            Toast.makeText(this, getString(R.string.wtz_nao_instalado), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }

    }


    /**
     * Same confirm layout as the exit dialog, but yes opens the chat through openWhatsApp and no
     * only closes.
     */
    public void intereceVersaoPRODialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_form_confirma);  /*cria a view em xml*/
        /*Cria os componentes do dialog*/
        ImageView imgIcon = (ImageView) dialog.findViewById(R.id.img_icon);
        TextView tvMensagem = (TextView) dialog.findViewById(R.id.tv_mensagem);
        Button btnConfirma = (Button) dialog.findViewById(R.id.btn_sim);
        Button btnCancela = (Button) dialog.findViewById(R.id.btn_nao);
        imgIcon.setImageResource(R.drawable.icon_caixa_rapido_pro);
        tvMensagem.setText(R.string.dialog_confirma_comprar_versao_pro);
        dialog.show();
        dialog.setCancelable(false);

        btnConfirma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged at error level under CATEGORIA, so it shows even with log filters set to
                // errors.
                Log.e(CATEGORIA, "clicou em sim");
                openWhatsApp();
                dialog.dismiss();
            }
        });

        btnCancela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /*Dialog para o botão*/
    public void doacaoDialog() {
        // Follows the avisoDialog pattern with the ocultaDoacao flag: the checkbox starts from the
        // saved value, and both the checkbox and the close button write it.
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_doacao);  /*cria a view em xml*/
        /*Cria os componentes do dialog*/
        TextView tvMensagem = (TextView) dialog.findViewById(R.id.tv_mensagem);
        Button btnPix = (Button) dialog.findViewById(R.id.btn_pix);
        Button btnPayPal = (Button) dialog.findViewById(R.id.btn_paypal);
        Button btnClose = (Button) dialog.findViewById(R.id.btn_fechar);
        ImageView imgPix = (ImageView) dialog.findViewById(R.id.img_pix);
        CheckBox cbOcultarAviso = (CheckBox) dialog.findViewById(R.id.ocultar_aviso);

        /*AVISOS*/
        SharedPreferences sp = getSharedPreferences(AVISO, MODE_PRIVATE);
        boolean oculta = sp.getBoolean("ocultaDoacao", false);
        if (oculta) {
            cbOcultarAviso.setChecked(true);
        }

        dialog.show();
        dialog.setCancelable(false);

        btnPix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /*Mostra ou esconde o thumbnail com QRCode*/
                if (imgPix.getVisibility() == View.GONE) {
                    imgPix.setVisibility(View.VISIBLE);
                } else {
                    imgPix.setVisibility(View.GONE);
                }
            }
        });

        btnPayPal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Offline, the payment page is not opened and the dialog stays up with a toast.
                if (Utilidades.conexaoInternetAtiva(getApplicationContext())) {
                    Uri uri = Uri.parse("https://www.paypal.com/cgi-bin/webscr?cmd=_s-xclick&hosted_button_id=HOSTED_BUTTON_ID&source=url");
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } else {
                    Toast.makeText(MainActivity.this, R.string.msg_sem_internet, Toast.LENGTH_SHORT).show();
                }
            }
        });


        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close stores the tick state under ocultaDoacao before dismissing, mirroring the
                // aviso dialog's close button.
                if (cbOcultarAviso.isChecked()) {
                    SharedPreferences sp = getSharedPreferences(AVISO, MODE_PRIVATE);
                    SharedPreferences.Editor ed = sp.edit();
                    ed.putBoolean("ocultaDoacao", true);
                    ed.commit();

                } else {
                    SharedPreferences sp = getSharedPreferences(AVISO, MODE_PRIVATE);
                    SharedPreferences.Editor ed = sp.edit();
                    ed.putBoolean("ocultaDoacao", false);
                    ed.commit();

                }
                dialog.dismiss();
            }
        });

        // Writes on each tick change so the flag is kept even if the dialog is left through Pix or
        // payment buttons, which never write it.
        cbOcultarAviso.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cbOcultarAviso.isChecked()) {
                    boolean ocultaAviso = cbOcultarAviso.isChecked();
                    SharedPreferences sp = getSharedPreferences(AVISO, MODE_PRIVATE);
                    SharedPreferences.Editor ed = sp.edit();
                    ed.putBoolean("ocultaDoacao", ocultaAviso);
                    ed.commit();
                } else {
                    boolean ocultaAviso = cbOcultarAviso.isChecked();
                    SharedPreferences sp = getSharedPreferences(AVISO, MODE_PRIVATE);
                    SharedPreferences.Editor ed = sp.edit();
                    ed.putBoolean("ocultaDoacao", ocultaAviso);
                    ed.commit();
                }
            }
        });
    }

    /*Dialog para os botao*/
    public void cancelamentoDialog() {
        // Its close button is the only way out, and it stores the checkbox state under
        // ocultaCancelamento.
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_aviso_cancelamento);  /*cria a view em xml*/
        /*Cria os componentes do dialog*/
        Button btnClose = (Button) dialog.findViewById(R.id.btn_fechar);
        CheckBox cbOcultarAviso = (CheckBox) dialog.findViewById(R.id.ocultar_aviso);

        /*AVISOS*/
        SharedPreferences sp = getSharedPreferences(AVISO, MODE_PRIVATE);
        // Defaults to false, so the checkbox starts unticked until the user has saved a choice.
        boolean oculta = sp.getBoolean("ocultaCancelamento", false);
        if (oculta) {
            cbOcultarAviso.setChecked(true);
        }

        dialog.show();
        dialog.setCancelable(false);

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cbOcultarAviso.isChecked()) {
                    SharedPreferences sp = getSharedPreferences(AVISO, MODE_PRIVATE);
                    SharedPreferences.Editor ed = sp.edit();
                    ed.putBoolean("ocultaCancelamento", true);
                    ed.commit();

                } else {
                    SharedPreferences sp = getSharedPreferences(AVISO, MODE_PRIVATE);
                    SharedPreferences.Editor ed = sp.edit();
                    ed.putBoolean("ocultaCancelamento", false);
                    ed.commit();

                }
                dialog.dismiss();
            }
        });

        // Saves ocultaCancelamento on every tick change; both branches store isChecked(), so the
        // saved value always follows the checkbox.
        cbOcultarAviso.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cbOcultarAviso.isChecked()) {
                    boolean ocultaAviso = cbOcultarAviso.isChecked();
                    SharedPreferences sp = getSharedPreferences(AVISO, MODE_PRIVATE);
                    SharedPreferences.Editor ed = sp.edit();
                    ed.putBoolean("ocultaCancelamento", ocultaAviso);
                    ed.commit();
                } else {
                    boolean ocultaAviso = cbOcultarAviso.isChecked();
                    SharedPreferences sp = getSharedPreferences(AVISO, MODE_PRIVATE);
                    SharedPreferences.Editor ed = sp.edit();
                    ed.putBoolean("ocultaCancelamento", ocultaAviso);
                    ed.commit();
                }
            }
        });
    }

}
