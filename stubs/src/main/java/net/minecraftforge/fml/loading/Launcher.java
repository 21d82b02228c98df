// Stand-in for the game launcher: constructs the named mod class and fires registration.
package net.minecraftforge.fml.loading;

import java.util.*;
import java.util.function.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.registries.*;

public class Launcher {
	public static void main(String[] args) throws ReflectiveOperationException {
		List<ResourceLocation> ids = load(args[0]);
		ids.forEach(System.out::println);
		System.out.println(ids.size() + " blocks registered");
	}

	public static List<ResourceLocation> load(String modClass) throws ReflectiveOperationException {
		Blocks.f_50016_.m_49966_();
		List<Consumer<Object>> listeners = new ArrayList<>();
		new FMLJavaModLoadingContext(listeners::add);
		Class.forName(modClass).getConstructor().newInstance();
		// Listeners receive the registry object itself, not a Forge registry event.
		listeners.forEach(listener -> listener.accept(ForgeRegistries.BLOCKS));
		listeners.forEach(listener -> listener.accept(ForgeRegistries.ITEMS));
		return ForgeRegistries.BLOCKS.getKeys().stream().filter(id -> !id.namespace().equals("minecraft")).toList();
	}
}
