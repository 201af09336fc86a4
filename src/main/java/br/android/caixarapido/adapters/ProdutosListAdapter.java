/*
 * Turns each Produto into a row with its name, value and quantity, inflating a new linha_produto
 * row on every getView call.
 */
package br.android.caixarapido.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.android.caixarapido.R;
import br.android.caixarapido.model.Produto;

import java.util.List;

public class ProdutosListAdapter extends BaseAdapter {
    private Context context;
    private List<Produto> lista;

    public ProdutosListAdapter(Context context, List<Produto> produtos) {
        this.context = context;
        this.lista = produtos;
    }

    public int getCount() {
        return this.lista.size();
    }

    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        // As in the other adapters, the position doubles as the id.
        return position;
    }

    public View getView(int position, View convertView, ViewGroup viewGroup) {
        Produto produto = this.lista.get(position);
        View v = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.linha_produto, null);
        TextView tvNome = (TextView) v.findViewById(R.id.lista_linha_produto_nome);
        TextView tvValor = (TextView) v.findViewById(R.id.lista_linha_produto_valor);
        TextView tvQtd = (TextView) v.findViewById(R.id.lista_linha_produto_qtd);
        tvNome.setText(produto.nome);
        // The value is prefixed with a literal "$ " instead of a currency resource, and is
        // appended by plain concatenation.
        tvValor.setText("$ " + produto.valor);
        // The quantity is shown in brackets, so 5 becomes "[5]". String.valueOf keeps setText from
        // taking the number as a resource id.
        tvQtd.setText("[" + String.valueOf(produto.qtd) + "]");
        return v;
    }
}
