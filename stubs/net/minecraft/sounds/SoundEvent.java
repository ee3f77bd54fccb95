// Stand-in do Minecraft 26.1.
package net.minecraft.sounds;

import net.minecraft.resources.*;

public record SoundEvent(Identifier location) {}
