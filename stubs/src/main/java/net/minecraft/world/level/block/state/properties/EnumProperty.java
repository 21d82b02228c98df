// Stand-in for Minecraft's EnumProperty.
package net.minecraft.world.level.block.state.properties;

import java.util.*;

public class EnumProperty<E extends Enum<E>> extends Property<E> {
	@SafeVarargs
	public EnumProperty(String name, E... values) {
		super(name, List.of(values));
	}
}
