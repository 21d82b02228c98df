// Stand-in for Minecraft's Fallable.
package net.minecraft.world.level.block;

public interface Fallable {
}
