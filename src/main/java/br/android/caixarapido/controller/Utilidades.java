package br.android.caixarapido.controller;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Helpers shared by the screens: connection and developer-mode checks, today's date and time as
 * the orders store them, and the input mask of the phone fields.
 */
public class Utilidades {

	public static boolean conexaoInternetAtiva(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	public static boolean modeDeveloper(Context context) {
		return Settings.Global.getInt(context.getContentResolver(),
				Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0;
	}

	/**
	 * Today in the form ActivityPedidosFechados.dataSelecionada() builds: MM/dd/yyyy when the
	 * default language is "en", otherwise dd/MM/yyyy.
	 */
	public static String getData() {
		String formato = Locale.getDefault().getLanguage().equals("en") ? "MM/dd/yyyy" : "dd/MM/yyyy";
		return new SimpleDateFormat(formato, Locale.getDefault()).format(new Date());
	}

	public static String getHora() {
		return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date());
	}

	public static class Mask {

		/**
		 * Lays the digits typed into the mask, each '#' taking one digit; the other characters of
		 * the mask are written before the digit that follows them.
		 */
		public static TextWatcher insert(final String mask, final EditText editText) {
			return new TextWatcher() {
				private boolean atualizando;

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
					if (atualizando) {
						return;
					}
					String digitos = s.toString().replaceAll("[^0-9]", "");
					StringBuilder texto = new StringBuilder();
					int i = 0;
					for (char m : mask.toCharArray()) {
						if (i >= digitos.length()) {
							break;
						}
						if (m == '#') {
							texto.append(digitos.charAt(i++));
						} else {
							texto.append(m);
						}
					}
					atualizando = true;
					editText.setText(texto.toString());
					editText.setSelection(texto.length());
					atualizando = false;
				}

				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				}

				@Override
				public void afterTextChanged(Editable s) {
				}
			};
		}
	}
}
