/*
 * Registers the mod's three net items, the compressed web block and its block item, and a creative
 * tab listing all four items. Each entry goes into a deferred register, and the constructor
 * attaches those registers to the mod event bus. The RegistryObject suppliers run only when the
 * registers fire, which is why the block item and the tab can call get() on other entries. The
 * constructor also hooks common setup, subscribes this instance to the game bus for the
 * server-start log, and registers the common config spec. A nested client-only subscriber logs
 * client setup.
 */
package net.priteria.mobnet;

import com.mojang.logging.LogUtils;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.priteria.mobnet.blocks.CompressedWebBlock;
import net.priteria.mobnet.item.GoldenNetItem;
import net.priteria.mobnet.item.NetherStarNetItem;
import net.priteria.mobnet.item.WoodenNetItem;

import org.slf4j.Logger;

@Mod(MobNet.MOD_ID)
public class MobNet {
    public static final String MOD_ID = "mobnet";
    private static final Logger LOGGER = LogUtils.getLogger();

    // Реестры
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, MOD_ID);
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, MOD_ID);
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.f_279569_, MOD_ID);

    // Предметы
    public static final RegistryObject<Item> WOODEN_NET = ITEMS.register("wooden_net",
            () -> new WoodenNetItem(new Item.Properties().m_41487_(1)));

    /**
     * All three nets pass 1 to m_41487_. The golden and nether star nets also set a Rarity,
     * UNCOMMON and EPIC respectively.
     */
    public static final RegistryObject<Item> GOLDEN_NET = ITEMS.register("golden_net",
            () -> new GoldenNetItem(new Item.Properties()
                    .m_41487_(1)
                    .m_41497_(Rarity.UNCOMMON)));

    public static final RegistryObject<Item> NETHER_STAR_NET = ITEMS.register("nether_star_net",
            () -> new NetherStarNetItem(new Item.Properties()
                    .m_41487_(1)
                    .m_41497_(Rarity.EPIC)));

    // Блоки
    public static final RegistryObject<Block> COMPRESSED_WEB = BLOCKS.register("compressed_web",
            CompressedWebBlock::new);
    /**
     * COMPRESSED_WEB.get() must stay inside the supplier. Calling it while this static field
     * initialises would throw, because the block is not registered yet.
     */
    public static final RegistryObject<Item> COMPRESSED_WEB_ITEM = ITEMS.register("compressed_web",
            () -> new BlockItem(COMPRESSED_WEB.get(), new Item.Properties()));

    // Вкладка
    public static final RegistryObject<CreativeModeTab> MOB_NET_CREATIVE_TAB = CREATIVE_MODE_TABS.register("mobnet_tab",
            () -> CreativeModeTab.builder()
                    .withTabsBefore(CreativeModeTabs.f_256797_)
                    .m_257737_(() -> WOODEN_NET.get().m_7968_())
                    .m_257501_((parameters, output) -> {
                        // The tab shows its items in the order of these calls. An item appears in
                        // the tab only if it is added here.
                        output.m_246326_(WOODEN_NET.get());
                        output.m_246326_(GOLDEN_NET.get());
                        output.m_246326_(NETHER_STAR_NET.get());
                        output.m_246326_(COMPRESSED_WEB_ITEM.get());
                    })
                    .m_257941_(Component.m_237115_("tab.mobnet.mobnet_tab"))
                    .m_257652_());

    /**
     * The registers must be attached to the mod bus during construction, before the registration
     * events fire; otherwise none of the entries exist.
     */
    public MobNet(FMLJavaModLoadingContext context) {
        IEventBus modEventBus = context.getModEventBus();
        modEventBus.addListener(this::commonSetup);

        ITEMS.register(modEventBus);
        BLOCKS.register(modEventBus);
        CREATIVE_MODE_TABS.register(modEventBus);

        // Registering this instance lets its non-static @SubscribeEvent method, onServerStarting,
        // receive game-bus events. commonSetup carries no annotation and is added to the mod bus
        // explicitly above.
        MinecraftForge.EVENT_BUS.register(this);
        context.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }

    /**
     * Logs initialisation and reads Config.ENABLE_FEATURE_X from the COMMON spec registered in the
     * constructor.
     */
    private void commonSetup(FMLCommonSetupEvent event) {
        LOGGER.info("Инициализация MobNet мода");
        if (Config.ENABLE_FEATURE_X.get()) {
            LOGGER.info("Функция X включена");
        }
    }

    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {
        LOGGER.info("Сервер MobNet запущен");
    }

    /**
     * The annotation lets the loader find this class, so it needs no manual registration. It
     * listens on the mod bus and is loaded only for Dist.CLIENT.
     */
    @Mod.EventBusSubscriber(modid = MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            LOGGER.info("Клиентская часть MobNet инициализирована");
            if (Config.ENABLE_FEATURE_X.get()) {
            }
        }
    }
}
