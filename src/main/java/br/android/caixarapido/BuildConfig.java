package br.android.caixarapido;

public final class BuildConfig {
    public static final String APPLICATION_ID = "br.android.caixarapido";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 116;
    public static final String VERSION_NAME = "1.3.16";
}
