/*
 * Exercises the item screens. It covers the list opened from the main screen and new items saved
 * through the form. It also checks the name-sorted list refreshing on resume, edits opened from a
 * row's background view, and the save button gated on name and quantity, with an oversized
 * quantity refused. Deleting asks for confirmation and is blocked while a product still lists the
 * item. The list's controller is kept in a field so tests can pause and resume it to force a
 * refresh, and novoItem fills and saves a form, asserting the saved toast and that the form
 * finished.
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

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import br.android.caixarapido.R;
import br.android.caixarapido.controller.RepositorioGeral;
import br.android.caixarapido.model.Item;
import br.android.caixarapido.model.Produto;

@RunWith(RobolectricTestRunner.class)
public class ItensTest {

    /**
     * Set by abrirLista and kept so that lista.pause().resume() can refresh the list after forms
     * close.
     */
    private ActivityController<ActivityListItens> lista;

    private ActivityListItens abrirLista() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        clicar(main, R.id.btn_main_item);
        lista = Robolectric.buildActivity(ActivityListItens.class, shadowOf(main).getNextStartedActivity()).setup();
        return lista.get();
    }

    private void novoItem(ActivityFormItem form, String nome, String qtd) {
        escrever(form, R.id.et_nome, nome);
        escrever(form, R.id.et_qtd, qtd);
        clicar(form, R.id.btn_salvar);
        // The last toast must be the saved-item message; a refused save would leave a different
        // toast or none.
        assertEquals(form.getString(R.string.tst_item_salvo), ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
    }

    @Test
    public void itemsAreCreatedListedByNameAndEditedFromTheirRow() {
        ActivityListItens itens = abrirLista();
        clicar(itens, R.id.btn_novo);
        novoItem(proxima(itens, ActivityFormItem.class), "Queijo", "3");
        // The R.id.menu entry opens the same new-item form as the button does.
        shadowOf(itens).clickMenuItem(R.id.menu);
        novoItem(proxima(itens, ActivityFormItem.class), "Pão", "10");

        lista.pause().resume();
        ListView lv = itens.findViewById(R.id.lv_lista);
        View primeira = linha(lv, 0);
        // Pão was saved after Queijo yet is listed first, so the order is by name.
        assertEquals("Pão", texto(primeira, R.id.lista_linha_item_nome));
        assertEquals("10", texto(primeira, R.id.lista_linha_item_qtd));
        assertEquals("Queijo", texto(linha(lv, 1), R.id.lista_linha_item_nome));

        // The click goes to the row's ll_bg child, not to the list item itself.
        linha(lv, 1).findViewById(R.id.ll_bg).performClick();
        ActivityFormItem edicao = proxima(itens, ActivityFormItem.class);
        // Rows open the form with the "edicao" flag.
        assertEquals("edicao", edicao.getIntent().getStringExtra("flag"));
        assertEquals("Queijo", texto(edicao.getWindow().getDecorView(), R.id.et_nome));
        escrever(edicao, R.id.et_qtd, "7");
        clicar(edicao, R.id.btn_salvar);

        lista.pause().resume();
        assertEquals("7", texto(linha(lv, 1), R.id.lista_linha_item_qtd));
        // Still two items after the edit, so saving an edited item updates its row instead of
        // adding another.
        assertEquals(2, new RepositorioGeral(itens).listarItens().size());
    }

    @Test
    public void saveNeedsNameAndQuantity() {
        ActivityListItens itens = abrirLista();
        clicar(itens, R.id.btn_novo);
        ActivityFormItem form = proxima(itens, ActivityFormItem.class);
        View salvar = form.findViewById(R.id.btn_salvar);
        // Save starts disabled on an empty new-item form.
        assertFalse(salvar.isEnabled());
        escrever(form, R.id.et_nome, "Pão");
        // The name alone enables saving, so the quantity field already holds text when the form
        // opens.
        assertTrue(salvar.isEnabled());
        escrever(form, R.id.et_qtd, "");
        assertFalse(salvar.isEnabled());
        escrever(form, R.id.et_qtd, "4");
        escrever(form, R.id.et_nome, "");
        assertFalse(salvar.isEnabled());

        escrever(form, R.id.et_nome, "Pão");
        // 99999999999 is beyond int's maximum of 2,147,483,647; saving it shows the
        // invalid-quantity toast, keeps the form open and stores nothing.
        escrever(form, R.id.et_qtd, "99999999999");
        clicar(form, R.id.btn_salvar);
        assertEquals(form.getString(R.string.tst_item_qtd_invalida), ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        assertEquals(0, new RepositorioGeral(form).listarItens().size());
    }

    @Test
    public void deleteAsksFirstAndIsRefusedWhileAProductUsesTheItem() {
        ActivityListItens itens = abrirLista();
        RepositorioGeral repositorio = new RepositorioGeral(itens);
        long idItem = repositorio.salvarItem(new Item("Pão", 5));
        // The product's first item slot points at the new item and the other nine hold 0, the
        // empty value.
        long idProduto = repositorio.salvarProduto(new Produto(0, "Sanduíche", "8,00", idItem, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5));
        // Resuming reloads the list, so the item stored directly shows up as row 0.
        lista.pause().resume();

        ListView lv = itens.findViewById(R.id.lv_lista);
        linha(lv, 0).findViewById(R.id.ll_bg).performClick();
        ActivityFormItem form = proxima(itens, ActivityFormItem.class);
        clicar(form, R.id.btn_apagar);
        legivel();
        // Answering no closes the dialog and leaves the item in place.
        Dialog pergunta = clicarNoDialogo(R.id.btn_nao);
        assertFalse(pergunta.isShowing());
        assertEquals(1, repositorio.listarItens().size());

        clicar(form, R.id.btn_apagar);
        clicarNoDialogo(R.id.btn_sim);
        // Yes is refused while the product still references the item: the toast says so and the
        // form stays open.
        assertEquals(form.getString(R.string.tst_produtos_com_item), ShadowToast.getTextOfLatestToast());
        assertEquals(1, repositorio.listarItens().size());
        assertFalse(form.isFinishing());

        // Deleting the product frees the item, so the same yes now deletes it and closes the form.
        repositorio.deletarProduto(idProduto);
        clicar(form, R.id.btn_apagar);
        clicarNoDialogo(R.id.btn_sim);
        assertEquals(form.getString(R.string.tst_item_apagado), ShadowToast.getTextOfLatestToast());
        assertEquals(0, repositorio.listarItens().size());
        assertTrue(form.isFinishing());
    }
}
