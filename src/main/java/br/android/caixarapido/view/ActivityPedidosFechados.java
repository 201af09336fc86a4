/*
 * Reports closed orders for a day picked on a DatePicker. The summary button loads every order
 * whose status is the localized "fechado", adds up valorPedido for those whose data text equals
 * the picked date, and shows date, total and count, or clears them and shows a toast when none
 * match. The filter button sends the same date text to ActivityPedidosFechadosPorDia, and a third
 * button opens ActivityPedidosFechadosTodos. Matching is plain string equality, so dataSelecionada
 * must build dates in the same format the orders were saved with.
 */
package br.android.caixarapido.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import br.android.caixarapido.R;
import br.android.caixarapido.controller.RepositorioGeral;
import br.android.caixarapido.model.Pedido;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ActivityPedidosFechados extends Activity {

	public static final String CATEGORIA = "ActivityPedidosFechados";

	public TextView tvData;
	public TextView tvValor;
	public TextView tvQtd;

	private Button btnResumo;
	private Button btnFiltrar;
	private Button btnTodosPedidosFechados;

	private DatePicker datePickerDia;

	private List<Pedido> pedidos;
	private String data;
	/**
	 * valorTotal and qtd add up one summary click; they go back to 0 at its end so repeated clicks
	 * do not pile up.
	 */
	double valorTotal;
	int qtd;

	public static final int LISTAR_PEDIDOS = 1;

	public static RepositorioGeral repositorio;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		repositorio = new RepositorioGeral(this);
		
		setContentView(R.layout.activity_rel_pedidos_fechados);

		datePickerDia = (DatePicker) findViewById(R.id.pedidos_fechados_por_dia_datepicker_dia);
		btnResumo = (Button) findViewById(R.id.pedidos_fechados_por_dia_btn_resumo);
		btnFiltrar = (Button) findViewById(R.id.pedidos_fechados_por_dia_btn_filtra);
		tvData = (TextView) findViewById(R.id.pedidos_fechados_por_dia_data);
		tvValor = (TextView) findViewById(R.id.pedidos_fechados_por_dia_valor);
		tvQtd = (TextView) findViewById(R.id.pedidos_fechados_por_dia_qtd);
		btnTodosPedidosFechados = (Button) findViewById(R.id.pedidos_fechados_btn_todos_pedidos_fechados);
		
		data = "";
		valorTotal = 0;
		qtd = 0;

		pedidos = new ArrayList<Pedido>();

		// btn > gerar relatorio
		btnResumo.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				// The date is read from the picker at click time, so each click reflects the
				// current selection.
				data = dataSelecionada();

				// No date is passed to the repository; every closed order is loaded and the day is
				// filtered in the loop below.
				pedidos = repositorio.listarPedidos(null, null, null,
						null, getString(R.string.fechado));
				Log.i(CATEGORIA, "pedidos.size() = " + pedidos.size());

				for (Pedido pedido : pedidos) {
					Log.i(CATEGORIA, "pedido.data("
							+ pedido.data + ") -- dataSelecionada("
							+ data+")");
					
					// Exact text comparison: an order date saved without leading zeros, or in the
					// other locale's day/month order, never matches.
					if (pedido.data.equals(data)) {
						// Stored values may use a comma as decimal separator, so it is turned into
						// a dot before Double.valueOf, e.g. "12,50" becomes 12.5. Text that is not
						// a number throws NumberFormatException.
						valorTotal = valorTotal
								+ Double.valueOf(pedido.valorPedido
										.replace(",", "."));
						qtd++;
					}
				}

				// new BigDecimal(double) keeps the exact binary value of the double. Dividing by 1
				// with scale 2 and ROUND_HALF_UP rounds it to cents, e.g.
				// 12.4999 becomes 12.50, shown as "12,50".
				BigDecimal bigDecimal = new BigDecimal(valorTotal);

				// qtd counts only matches for the picked day, so it can be 0 even when closed
				// orders exist on other days.
				if (qtd > 0) {
					tvData.setText(data);
					tvValor.setText(getString(R.string.moeda) + " "
							+ String.valueOf(bigDecimal.divide(new BigDecimal("1"), 2, BigDecimal.ROUND_HALF_UP))
							.replace(".", ","));
					tvQtd.setText(String.valueOf(qtd));
				} else {
					tvData.setText("");
					tvValor.setText("");
					tvQtd.setText("");

					Toast.makeText(ActivityPedidosFechados.this,
							getString(R.string.msg_sem_pedidos_fechados_nesta_data),
							Toast.LENGTH_SHORT).show();
				}

				// Resetting here, after display, keeps the fields clean for the next click.
				valorTotal = 0;
				qtd = 0;

			}
		});

		// btn filtrar
		btnFiltrar.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				data = dataSelecionada();
				startActivity(new Intent(ActivityPedidosFechados.this,
						ActivityPedidosFechadosPorDia.class).putExtra("data",
						data));
				// The extra already holds its own copy of the string, so clearing data does not
				// affect the started activity.
				data = "";
			}
		});

		// btn todos os pedidos fechados
		btnTodosPedidosFechados.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {

				startActivity(new Intent(ActivityPedidosFechados.this,
						ActivityPedidosFechadosTodos.class));
			}// fim do onClick

		});

	}

	/**
	 * Builds the picked date as MM/dd/yyyy when the default language is English and as dd/MM/yyyy
	 * otherwise, both with two-digit day and month. DatePicker months start at 0, hence the +1 and
	 * the test against 9: month index 8 gives "09", index 9 gives "10". For month index 2 and day
	 * 5 the string starts "03/05/" in English and "05/03/" in other locales, followed by the year.
	 */
	public String dataSelecionada() {
		String data = "";
		if (Locale.getDefault().getLanguage().equals("en")) {

			if (datePickerDia.getMonth() < 9)
				data = data + "0" + String.valueOf(datePickerDia.getMonth() + 1)
						+ "/";
			else
				data = data + String.valueOf(datePickerDia.getMonth() + 1) + "/";

			if (datePickerDia.getDayOfMonth() < 10)
				data = data + "0"
						+ String.valueOf(datePickerDia.getDayOfMonth()) + "/";
			else
				data = data + String.valueOf(datePickerDia.getDayOfMonth())
						+ "/";

			data = data + String.valueOf(datePickerDia.getYear());

		} else {

			if (datePickerDia.getDayOfMonth() < 10)
				data = data + "0"
						+ String.valueOf(datePickerDia.getDayOfMonth()) + "/";
			else
				data = data + String.valueOf(datePickerDia.getDayOfMonth())
						+ "/";

			if (datePickerDia.getMonth() < 9)
				data = data + "0" + String.valueOf(datePickerDia.getMonth() + 1)
						+ "/";
			else
				data = data + String.valueOf(datePickerDia.getMonth() + 1) + "/";

			data = data + String.valueOf(datePickerDia.getYear());

		}
		Log.i(CATEGORIA, "PedidosFechados() - Data Selecionada: "
				+ data);
		return data;
	}

	/**
	 * Builds the same locale-dependent, zero-padded day/month/year string as dataSelecionada, day
	 * included, but does not log it.
	 */
	public String mesSelecionado() {
		String data = "";
		if (Locale.getDefault().getLanguage().equals("en")) {

			if (datePickerDia.getMonth() < 9)
				data = data + "0" + String.valueOf(datePickerDia.getMonth() + 1)
						+ "/";
			else
				data = data + String.valueOf(datePickerDia.getMonth() + 1) + "/";

			if (datePickerDia.getDayOfMonth() < 10)
				data = data + "0"
						+ String.valueOf(datePickerDia.getDayOfMonth()) + "/";
			else
				data = data + String.valueOf(datePickerDia.getDayOfMonth())
						+ "/";

			data = data + String.valueOf(datePickerDia.getYear());

		} else {

			if (datePickerDia.getDayOfMonth() < 10)
				data = data + "0"
						+ String.valueOf(datePickerDia.getDayOfMonth()) + "/";
			else
				data = data + String.valueOf(datePickerDia.getDayOfMonth())
						+ "/";

			if (datePickerDia.getMonth() < 9)
				data = data + "0" + String.valueOf(datePickerDia.getMonth() + 1)
						+ "/";
			else
				data = data + String.valueOf(datePickerDia.getMonth() + 1) + "/";

			data = data + String.valueOf(datePickerDia.getYear());

		}
		return data;
	}

}// fim da classe ActivityPedidosFechados
