// Stand-in do Minecraft 26.1.
package net.minecraft.world.level.block.state.properties;

public record BooleanProperty(String getName) {
    public static BooleanProperty create(String nome) { return new BooleanProperty(nome); }
}
