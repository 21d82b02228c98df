// Stand-in for Minecraft's Fluids.
package net.minecraft.world.level.material;

public final class Fluids {
	public static final Fluid f_76191_ = new Fluid("minecraft:empty");
	public static final Fluid f_76193_ = new Fluid("minecraft:water");
}
