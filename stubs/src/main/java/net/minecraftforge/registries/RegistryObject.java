// Stand-in for Forge's RegistryObject.
package net.minecraftforge.registries;

import java.util.function.*;

public final class RegistryObject<T> implements Supplier<T> {
	private T value;

	void set(T value) {
		this.value = value;
	}

	public T get() {
		if (value == null) {
			throw new NullPointerException("Registry Object not present");
		}
		return value;
	}
}
