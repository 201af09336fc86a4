/*
 * Checks that each listed generated view-binding class can inflate its layout. The inflater comes
 * from a started main screen, and each binding's static inflate(LayoutInflater) is called by
 * reflection. Each call must return a non-null root.
 */
package br.android.caixarapido.databinding;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import br.android.caixarapido.view.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // An activity context is used instead of the bare application, so inflation runs under the
        // same context type the screens use.
        LayoutInflater inflater = LayoutInflater.from(Robolectric.setupActivity(MainActivity.class));
        // The list is kept by hand, so a layout's binding is only covered once its class is added
        // here.
        Class<?>[] bindings = {ContentFormProdutoBinding.class, ContentListClientesBinding.class,
                ContentListItensBinding.class, ContentListPedidosBinding.class, ContentListProdutosBinding.class,
                ContentMainBinding.class, ContentSplashBinding.class, DialogAvisoCancelamentoBinding.class,
                DialogAvisoVersaoProBinding.class, DialogBuscaCliente2Binding.class, DialogBuscaClienteBinding.class,
                DialogDoacaoBinding.class, DialogFormConfirmaBinding.class, FooterAssinaturaBinding.class,
                FooterFormBinding.class, FooterListBinding.class, FooterSimNaoBinding.class,
                LinhaClienteBinding.class, LinhaFaleConoscoBinding.class, LinhaItemBinding.class,
                LinhaItemSpinnerBinding.class, LinhaPedidosBinding.class, LinhaProdutoBinding.class};
        for (Class<?> binding : bindings) {
            // inflate is static, so invoke gets null as its target; an exception thrown inside
            // inflate arrives wrapped in InvocationTargetException and fails the test.
            ViewBinding inflado = (ViewBinding) binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            // The binding's simple name is the assertion message, so a failure names the layout at
            // fault.
            assertNotNull(binding.getSimpleName(), inflado.getRoot());
        }
    }
}
