// Stand-in do Minecraft 26.1: traduz pela lang/en_us.json.
package net.minecraft.network.chat;

import com.google.gson.*;
import java.io.*;
import java.nio.charset.*;
import java.util.*;
import net.minecraft.*;

public record Component(String chave, Object[] args, ChatFormatting estilo) {
    private static final Map<String, Map<String, String>> IDIOMAS = new HashMap<>();
    public static Component translatable(String chave, Object... args) { return new Component(chave, args, null); }
    public Component withStyle(ChatFormatting estilo) { return new Component(chave, args, estilo); }

    public String getString() {
        // Reads only en_us.json, from the namespace in the key's second dot part; Minecraft uses
        // the chosen language.
        Map<String, String> idioma = IDIOMAS.computeIfAbsent(chave.split("\\.")[1], ns -> {
            InputStream in = Component.class.getResourceAsStream("/assets/" + ns + "/lang/en_us.json");
            return in == null ? Map.of() : new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class);
        });
        Object[] textos = Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : String.valueOf(a)).toArray();
        return String.format(idioma.getOrDefault(chave, chave), textos);
    }
}
