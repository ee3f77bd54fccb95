package com.jalrira;

import java.util.List;

/**
 * PLANTA BASE — o blueprint gravado num holograma ou num pendrive.
 *
 * Imutável. Blocos ACHATADOS ("dx,dy,dz:namespace:path"). Teto: 400 blocos.
 */
public record PlantaBase(String nome, List<String> blocos) {

    public static final int TETO = 400;

    public static final PlantaBase VAZIA = new PlantaBase("", List.of());

    public PlantaBase {
        // A defensive copy keeps the record immutable if the caller's list changes later.
        // List.copyOf also rejects null entries.
        blocos = List.copyOf(blocos);
    }

    /** Fica só com os primeiros 400 blocos. */
    public static PlantaBase truncada(String nome, List<String> blocos) {
        // For example, 401 blocks keep the first 400.
        return new PlantaBase(nome, blocos.subList(0, Math.min(blocos.size(), TETO)));
    }

    public int total() {
        return blocos.size();
    }

    public boolean vazia() {
        return blocos.isEmpty();
    }

    /** O dy mais baixo da planta (0 sem blocos): o piso da grade. */
    public int minY() {
        return blocos.stream().mapToInt(b -> coords(b)[1]).min().orElse(0);
    }

    /** "dx,dy,dz:namespace:path" -> {dx, dy, dz}. */
    public static int[] coords(String bloco) {
        // Throws if there is no ':', or if fewer than three integers come before it.
        String[] c = bloco.substring(0, bloco.indexOf(':')).split(",");
        return new int[]{Integer.parseInt(c[0]), Integer.parseInt(c[1]), Integer.parseInt(c[2])};
    }
}
