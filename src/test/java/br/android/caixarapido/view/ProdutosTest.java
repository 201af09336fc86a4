/*
 * Exercises the product screens, where ActivityListProdutos opens ActivityFormProduto to create,
 * edit and delete a product. A product is built from a name, a sale price typed as cents and items
 * chosen in ActivityListItemSeleciona, and the stored Produto is read back through
 * RepositorioGeral. A repository opened on one activity sees records written by another, which
 * lets the assertions check what the screens stored. digitar is also used by PedidoNovoTest for
 * the order form's paid-value field.
 */
package br.android.caixarapido.view;

import static br.android.caixarapido.Telas.clicar;
import static br.android.caixarapido.Telas.devolver;
import static br.android.caixarapido.Telas.escrever;
import static br.android.caixarapido.Telas.linha;
import static br.android.caixarapido.Telas.proxima;
import static br.android.caixarapido.Telas.texto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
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
public class ProdutosTest {

    static void digitar(EditText campo, String teclas) {
        // Appends one character at a time, as a keyboard would, so the field's formatting runs
        // after each key; 1250 ends as 12,50.
        for (char tecla : teclas.toCharArray()) {
            campo.getText().append(tecla);
        }
    }

    /** Picks the item at the position in the picker the form opens, by tapping its row. */
    static void selecionarItem(ActivityFormProduto form, int posicao) {
        clicar(form, R.id.btn_seleciona_item);
        ActivityListItemSeleciona seletor = proxima(form, ActivityListItemSeleciona.class);
        // Clicks the ll_bg view inside the row rather than performing a list item click, then
        // hands the pick back to the form.
        linha(seletor.getListView(), posicao).findViewById(R.id.ll_bg).performClick();
        devolver(seletor, form);
    }

    @Test
    public void productIsMadeOfItemsPricedInCentsAndStockedByItsScarcestItem() {
        // Pão with a stock of 5 and Queijo with 2 set up the scarcest-item rule checked below.
        RepositorioGeral repositorio = new RepositorioGeral(Robolectric.setupActivity(MainActivity.class));
        repositorio.salvarItem(new Item("Pão", 5));
        repositorio.salvarItem(new Item("Queijo", 2));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        clicar(main, R.id.btn_main_produto);
        // The list is built from the intent main started, through a controller so it can be paused
        // and resumed later to reload its rows.
        ActivityController<ActivityListProdutos> lista =
                Robolectric.buildActivity(ActivityListProdutos.class, shadowOf(main).getNextStartedActivity()).setup();
        ActivityListProdutos produtos = lista.get();
        clicar(produtos, R.id.btn_novo);
        ActivityFormProduto form = proxima(produtos, ActivityFormProduto.class);
        // Opening a new product form already stores a record, so one product exists before save.
        assertEquals(1, repositorio.listarProdutos(null, null).size());

        escrever(form, R.id.et_nome, "Misto");
        EditText preco = form.findViewById(R.id.et_preco_venda);
        digitar(preco, "1250");
        assertEquals("12,50", preco.getText().toString());

        // Picker position 1 is Queijo and lands in the first checkbox, checked and visible;
        // position 0, Pão, then fills the second.
        selecionarItem(form, 1);
        CheckBox primeiro = form.findViewById(R.id.cb_item_1);
        assertEquals("Queijo", primeiro.getText().toString());
        assertTrue(primeiro.isChecked());
        assertEquals(View.VISIBLE, primeiro.getVisibility());
        selecionarItem(form, 0);
        assertEquals("Pão", ((CheckBox) form.findViewById(R.id.cb_item_2)).getText().toString());

        clicar(form, R.id.btn_salvar);
        assertEquals(form.getString(R.string.tst_produto_salvo), ShadowToast.getTextOfLatestToast());
        // Pausing and resuming the list makes it show the saved product.
        lista.pause().resume();
        ListView lv = produtos.findViewById(R.id.lv_lista);
        View linhaMisto = linha(lv, 0);
        assertEquals("Misto", texto(linhaMisto, R.id.lista_linha_produto_nome));
        assertEquals("$ 12,50", texto(linhaMisto, R.id.lista_linha_produto_valor));
        // The stock [2] is the smaller of its items' stocks, min(5, 2).
        assertEquals("[2]", texto(linhaMisto, R.id.lista_linha_produto_qtd));

        // edit: unchecking the scarce item unlinks it, and the stock follows the other one
        shadowOf(lv).performItemClick(0);
        ActivityFormProduto edicao = proxima(produtos, ActivityFormProduto.class);
        assertEquals("edicao", edicao.getIntent().getStringExtra("flag"));
        ((CheckBox) edicao.findViewById(R.id.cb_item_1)).setChecked(false);
        // After saving, item1 is back to 0 and the stock is Pão's 5 alone.
        clicar(edicao, R.id.btn_salvar);
        Produto salvo = repositorio.getProduto("Misto");
        assertEquals(0, salvo.item1);
        assertEquals(5, salvo.qtd);

        lista.pause().resume();
        shadowOf(lv).performItemClick(0);
        ActivityFormProduto apagar = proxima(produtos, ActivityFormProduto.class);
        // Reloaded and reopened, deleting finishes the form and leaves no product.
        clicar(apagar, R.id.btn_apagar);
        assertTrue(apagar.isFinishing());
        assertEquals(0, repositorio.listarProdutos(null, null).size());
    }

    @Test
    public void blankNewProductIsRemovedWhenLeftAndSaveNeedsNameAndPrice() {
        Robolectric.setupActivity(MainActivity.class);
        // A new form stores a blank record as soon as it starts.
        ActivityController<ActivityFormProduto> controle = Robolectric.buildActivity(ActivityFormProduto.class,
                new Intent().putExtra("flag", "novo")).setup();
        ActivityFormProduto form = controle.get();
        RepositorioGeral repositorio = new RepositorioGeral(form);
        assertEquals(1, repositorio.listarProdutos(null, null).size());
        clicar(form, R.id.btn_voltar);
        // Back sets the CODIGO_ATUALIZACAO result, and once the activity is destroyed the blank
        // record is gone.
        assertEquals(ActivityFormProduto.CODIGO_ATUALIZACAO, shadowOf(form).getResultCode());
        controle.pause().stop().destroy();
        assertEquals(0, repositorio.listarProdutos(null, null).size());

        form = Robolectric.buildActivity(ActivityFormProduto.class, new Intent().putExtra("flag", "novo")).setup().get();
        escrever(form, R.id.et_nome, "Misto");
        // A name without a price gets the required-field toast and the form stays open.
        clicar(form, R.id.btn_salvar);
        assertEquals(form.getString(R.string.tst_campo_obrigatorio), ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());

        escrever(form, R.id.et_nome, "");
        digitar((EditText) form.findViewById(R.id.et_preco_venda), "5");
        clicar(form, R.id.btn_salvar);
        // A price without a name also keeps the form open, and the latest stored product still has
        // an empty name.
        assertFalse(form.isFinishing());
        assertEquals("", repositorio.ultimoProdutoSalvo().nome);

        // a turned screen drops its blank record once the new one has made its own
        int antes = repositorio.listarProdutos(null, null).size();
        controle = Robolectric.buildActivity(ActivityFormProduto.class, new Intent().putExtra("flag", "novo")).setup();
        escrever(controle.get(), R.id.et_nome, "Misto");
        controle.recreate();
        assertEquals(antes + 1, repositorio.listarProdutos(null, null).size());
    }
}
