/*
 * Supplies one row per Cliente from the given list to a list view, showing the client's name and
 * phone. The constructor keeps the caller's list itself rather than a copy, so the row count and
 * the rows follow whatever that list holds when the view asks for them.
 */
package br.android.caixarapido.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.android.caixarapido.R;
import br.android.caixarapido.model.Cliente;

import java.util.List;

public class ClienteListAdapter extends BaseAdapter {
    private Context context;
    private List<Cliente> lista;

    public ClienteListAdapter(Context context, List<Cliente> clientes) {
        this.context = context;
        this.lista = clientes;
    }

    public int getCount() {
        return this.lista.size();
    }

    public Object getItem(int position) {
        return this.lista.get(position);
    }

    public long getItemId(int position) {
        // The row id is simply its position, so a row's id changes if items ahead of it are added
        // or removed.
        return position;
    }

    public View getView(int position, View convertView, ViewGroup view) {
        Cliente cliente = this.lista.get(position);
        // Each call inflates a fresh linha_cliente row with no parent and fills it from the client
        // at that position.
        View v = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.linha_cliente, null);
        ((TextView) v.findViewById(R.id.lista_linha_cliente_nome)).setText(cliente.nome);
        ((TextView) v.findViewById(R.id.lista_linha_cliente_telefone)).setText(cliente.telefone);
        return v;
    }
}
