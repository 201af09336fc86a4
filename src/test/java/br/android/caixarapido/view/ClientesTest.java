/*
 * Walks the client screens the way a user would, using the Telas helpers. It goes from the main
 * menu to the list and adds two clients through the form, then checks the list is sorted by name.
 * It edits one client, then deletes it after first declining and then accepting the confirmation,
 * reading the repository directly to check what was stored. The second test builds a new-client
 * form and checks that saving is enabled only while both name and phone hold text, and that the
 * phone field masks digits as they arrive.
 */
package br.android.caixarapido.view;

import static br.android.caixarapido.Telas.clicar;
import static br.android.caixarapido.Telas.clicarNoDialogo;
import static br.android.caixarapido.Telas.escrever;
import static br.android.caixarapido.Telas.legivel;
import static br.android.caixarapido.Telas.linha;
import static br.android.caixarapido.Telas.proxima;
import static br.android.caixarapido.Telas.texto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import br.android.caixarapido.R;
import br.android.caixarapido.controller.RepositorioGeral;
import br.android.caixarapido.model.Cliente;

@RunWith(RobolectricTestRunner.class)
public class ClientesTest {

    @Test
    public void clientsAreCreatedWithMaskedPhoneListedByNameEditedAndDeleted() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        clicar(main, R.id.btn_main_cliente);
        ActivityController<ActivityListClientes> lista =
                Robolectric.buildActivity(ActivityListClientes.class, shadowOf(main).getNextStartedActivity()).setup();
        ActivityListClientes clientes = lista.get();

        // Zeca is added first, so Ana showing at row 0 proves the list sorts by name rather than
        // by insertion.
        String[][] dados = {{"Zeca", "11987654321"}, {"Ana", "21912345678"}};
        for (String[] d : dados) {
            clicar(clientes, R.id.btn_novo);
            ActivityFormCliente form = proxima(clientes, ActivityFormCliente.class);
            escrever(form, R.id.et_nome, d[0]);
            ((EditText) form.findViewById(R.id.et_telefone)).getText().append(d[1]);
            escrever(form, R.id.et_endereco, "Rua A, 10");
            clicar(form, R.id.btn_salvar);
            assertTrue(form.isFinishing());
        }

        // The list is expected to reload on resume, which makes the two new rows appear.
        lista.pause().resume();
        ListView lv = clientes.findViewById(R.id.lv_lista);
        assertEquals("Ana", texto(linha(lv, 0), R.id.lista_linha_cliente_nome));
        assertEquals("(21)912345678", texto(linha(lv, 0), R.id.lista_linha_cliente_telefone));
        assertEquals("(11)987654321", texto(linha(lv, 1), R.id.lista_linha_cliente_telefone));

        // Position 1 is Zeca once the list is sorted.
        shadowOf(lv).performItemClick(1);
        ActivityFormCliente edicao = proxima(clientes, ActivityFormCliente.class);
        assertEquals("Zeca", texto(edicao.getWindow().getDecorView(), R.id.et_nome));
        escrever(edicao, R.id.et_bairro, "Centro");
        clicar(edicao, R.id.btn_salvar);
        // The database is read directly to check the saved row, not just the screen.
        RepositorioGeral repositorio = new RepositorioGeral(clientes);
        Cliente zeca = repositorio.getCliente("(11)987654321");
        assertEquals("Centro", zeca.bairro);
        // The address was not touched in the edit, so the form loaded the stored value and saved
        // it back unchanged.
        assertEquals("Rua A, 10", zeca.endereco);

        shadowOf(lv).performItemClick(1);
        ActivityFormCliente apagar = proxima(clientes, ActivityFormCliente.class);
        clicar(apagar, R.id.btn_apagar);
        // The delete confirmation's layout is checked before it is answered.
        legivel();
        clicarNoDialogo(R.id.btn_nao);
        // Answering no leaves both clients stored.
        assertEquals(2, repositorio.listarClientes(null, null).size());
        clicar(apagar, R.id.btn_apagar);
        clicarNoDialogo(R.id.btn_sim);
        assertTrue(apagar.isFinishing());
        assertEquals(1, repositorio.listarClientes(null, null).size());
        // After the delete, looking up that phone gives null.
        assertEquals(null, repositorio.getCliente("(11)987654321"));
    }

    @Test
    public void saveNeedsNameAndPhone() {
        ActivityFormCliente form = Robolectric.buildActivity(ActivityFormCliente.class,
                new android.content.Intent().putExtra("flag", "novo")).setup().get();
        View salvar = form.findViewById(R.id.btn_salvar);
        assertFalse(salvar.isEnabled());
        escrever(form, R.id.et_nome, "Ana");
        assertFalse(salvar.isEnabled());
        // One digit is enough to enable saving; the mask then shows "(2", because the character
        // before the mask's first digit slot is written ahead of that digit.
        escrever(form, R.id.et_telefone, "2");
        assertTrue(salvar.isEnabled());
        assertEquals("(2", texto(form.getWindow().getDecorView(), R.id.et_telefone));
        // Clearing the name disables saving again, so the check runs on every change to either
        // field.
        escrever(form, R.id.et_nome, "");
        assertFalse(salvar.isEnabled());
    }
}
