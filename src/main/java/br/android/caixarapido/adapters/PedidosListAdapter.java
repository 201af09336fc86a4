/*
 * Turns each Pedido into a row showing its id, client name, product count and value. The client
 * name comes from a RepositorioGeral lookup by idCliente, made while each row is being built.
 */
package br.android.caixarapido.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.android.caixarapido.R;
import br.android.caixarapido.controller.RepositorioGeral;
import br.android.caixarapido.model.Cliente;
import br.android.caixarapido.model.Pedido;

import java.util.List;

public class PedidosListAdapter extends BaseAdapter {
    /**
     * Each adapter keeps the context and repository it was created with.
     */
    private Context context;
    private List<Pedido> lista;
    public RepositorioGeral repositorio;

    public PedidosListAdapter(Context context, List<Pedido> pedidos) {
        this.context = context;
        this.lista = pedidos;
        repositorio = new RepositorioGeral(context);
    }

    public int getCount() {
        return this.lista.size();
    }

    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup viewGroup) {
        Pedido pedido = this.lista.get(position);
        // A new row is inflated on every call, so the client lookup below runs again each time a
        // row is drawn.
        View v = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.linha_pedidos, null);
        TextView tvId = (TextView) v.findViewById(R.id.lista_linha_pedidos_abertos_id);
        TextView tvNome = (TextView) v.findViewById(R.id.lista_linha_pedidos_abertos_nome);
        TextView tvQtd = (TextView) v.findViewById(R.id.lista_linha_pedidos_abertos_qtd);
        TextView tvValor = (TextView) v.findViewById(R.id.lista_linha_pedidos_abertos_valor);
        // The id gets a # prefix, so id 42 shows as "#42".
        tvId.setText("#" + String.valueOf(pedido.id));
        // The client is looked up only for positive ids. Otherwise the name view keeps the
        // layout's own text. If the lookup returns null, the view is hidden.
        if (pedido.idCliente > 0) {
            Cliente c = repositorio.getCliente(pedido.idCliente);
            if (c != null) {
                tvNome.setText(c.nome);
            } else {
                tvNome.setText("");
                tvNome.setVisibility(View.GONE);
            }
        }
        // The product count is shown in brackets, so 3 becomes "[3]".
        tvQtd.setText("[" + String.valueOf(pedido.qtdProduto) + "]");
        // The value comes after the moeda string resource and a space. valorPedido is appended by
        // plain string concatenation, with no formatting of its own.
        tvValor.setText(context.getString(R.string.moeda) + " " + pedido.valorPedido);
        return v;
    }
}
