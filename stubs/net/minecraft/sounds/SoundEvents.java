// Stand-in do Minecraft 26.1.
package net.minecraft.sounds;

import net.minecraft.core.*;
import net.minecraft.resources.*;

public final class SoundEvents {
    public static final Holder<SoundEvent> NOTE_BLOCK_CHIME = () -> new SoundEvent(Identifier.withDefaultNamespace("block.note_block.chime"));
}
