// Stand-in for Minecraft's AbstractGlassBlock.
package net.minecraft.world.level.block;

/**
 * Adds nothing, unlike Minecraft's, which sets light and visual shape.
 */
public abstract class AbstractGlassBlock extends HalfTransparentBlock {
	protected AbstractGlassBlock(Properties properties) {
		super(properties);
	}
}
