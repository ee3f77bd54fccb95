// Stand-in do Minecraft 26.1.
package net.minecraft.world.phys;

import net.minecraft.core.*;

/**
 * Holds only the position; Minecraft's also carries direction and location.
 */
public record BlockHitResult(BlockPos getBlockPos) {}
