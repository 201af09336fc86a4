/*
 * Builds one row per Item showing its name and quantity, and makes each row tappable. What a tap
 * does depends on the hosting context. Inside ActivityListItemSeleciona it is forwarded to the
 * list as an item click. Anywhere else it opens ActivityFormItem to edit that item by its id.
 */
package br.android.caixarapido.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import br.android.caixarapido.R;
import br.android.caixarapido.model.Item;
import br.android.caixarapido.view.ActivityFormItem;
import br.android.caixarapido.view.ActivityListItemSeleciona;

import java.util.List;

public class ItemListAdapter extends BaseAdapter {
    private Context context;
    private List<Item> lista;

    static class ViewHolder {
        LinearLayout llBg;
        TextView tvItemNome;
        TextView tvItemQtd;
    }

    public ItemListAdapter(Context context, List<Item> itens) {
        this.context = context;
        this.lista = itens;
    }

    public int getCount() {
        return this.lista.size();
    }

    public Object getItem(int position) {
        return this.lista.get(position);
    }

    /**
     * Positions double as ids, and the row click below passes the position as the id as well.
     */
    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup view) {
        Item item = this.lista.get(position);
        View v = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.linha_item, null);
        ViewHolder holder = new ViewHolder();
        holder.llBg = (LinearLayout) v.findViewById(R.id.ll_bg);
        holder.tvItemNome = (TextView) v.findViewById(R.id.lista_linha_item_nome);
        holder.tvItemQtd = (TextView) v.findViewById(R.id.lista_linha_item_qtd);
        holder.tvItemNome.setText(item.nome);
        // String.valueOf makes setText show the number itself, because TextView.setText(int) would
        // treat an int as a string resource id.
        holder.tvItemQtd.setText(String.valueOf(item.qtd));
        holder.llBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View linha) {
                // In the item picker the tapped row is the choice, so the tap goes to its list.
                if (context instanceof ActivityListItemSeleciona) {
                    ((ListView) view).performItemClick(linha, position, position);
                    return;
                }
                // Outside the picker, the form opens in edit mode: flag "edicao" together with the
                // item's id under idItem.
                Intent intent = new Intent(context, ActivityFormItem.class);
                intent.putExtra("flag", "edicao");
                intent.putExtra("idItem", item.id);
                context.startActivity(intent);
            }
        });
        return v;
    }
}
