package com.appbrain;

/**
 * Stand-in for the AppBrain ad SDK: names an ad placement.
 */
public class AdId {
    public static final AdId EXIT = new AdId("EXIT");

    private final String nome;

    private AdId(String nome) {
        this.nome = nome;
    }

    public static AdId parse(String texto) {
        return new AdId(texto);
    }

    @Override
    public String toString() {
        return nome;
    }
}
