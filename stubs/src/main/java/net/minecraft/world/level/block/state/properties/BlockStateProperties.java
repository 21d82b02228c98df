// Stand-in for Minecraft's BlockStateProperties.
package net.minecraft.world.level.block.state.properties;

public final class BlockStateProperties {
	public static final EnumProperty<SlabType> f_61397_ = new EnumProperty<>("type", SlabType.values());
	public static final BooleanProperty f_61362_ = new BooleanProperty("waterlogged");
	public static final BooleanProperty f_61451_ = new BooleanProperty("snowy");
	public static final IntegerProperty f_61426_ = new IntegerProperty("power", 0, 15);
}
