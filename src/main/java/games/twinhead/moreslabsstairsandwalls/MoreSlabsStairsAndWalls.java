/*
 * Entry point the mod loader constructs; it hands the block and item deferred registers to the mod
 * event bus so their queued entries are created when registration runs.
 */
package games.twinhead.moreslabsstairsandwalls;

import games.twinhead.moreslabsstairsandwalls.block.ModBlocks;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(MoreSlabsStairsAndWalls.MOD_ID)
public class MoreSlabsStairsAndWalls {
    public static final String MOD_ID = "moreslabsstairsandwalls";

    public MoreSlabsStairsAndWalls() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModBlocks.BLOCKS.register(modEventBus);
        ModBlocks.ITEMS.register(modEventBus);
    }
}
