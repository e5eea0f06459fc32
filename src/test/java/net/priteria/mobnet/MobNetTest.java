/*
 * Drives the MobNet mod end to end against the stubbed game classes. The mod is loaded once, with
 * no config file and with standard error captured. The tests then cover registration, lifecycle
 * log order, the written default config, net capture and release, which mobs each net accepts,
 * failure handling, tooltips and glint, the creative tab, and the compressed web block. Each test
 * works through a Player whose Level records the entities, sounds and messages the mod produces,
 * so results are read from those lists and from the held net's tag. Nets are indexed 0 wooden, 1
 * golden, 2 nether star.
 */
package net.priteria.mobnet;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.InteractionResult.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.*;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.*;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

class MobNetTest {
    /**
     * Static, so the single redirect in load captures the output of the one mod load that all
     * tests share.
     */
    private static final ByteArrayOutputStream LOG = new ByteArrayOutputStream();
    /**
     * JUnit makes a new test instance per method by default, so each test starts with a fresh
     * server-side Level whose lists are empty.
     */
    private Player player = new Player(new Level(false));

    @BeforeAll
    static void load() throws Exception {
        // Removing the file makes the load write defaults, which the first test reads back;
        // ConfigTest leaves a file with the feature on.
        Files.deleteIfExists(Path.of("config", "mobnet-common.toml"));
        // Must come before the load so the lifecycle messages land in LOG.
        System.setErr(new PrintStream(LOG, true, StandardCharsets.UTF_8));
        ModLoader.main(new String[] {MobNet.class.getName()});
        // A cow type that counts as a boss only through the forge:bosses tag.
        EntityType.register("test:tagged", new EntityType<>(Cow::new, TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:bosses"))));
        // Neither tagged nor an Enemy class, yet onlyTheNetherStarNetTakesBosses expects it to be
        // handled as a boss.
        EntityType.register("test:cave_boss", new EntityType<>(Cow::new));
        // Not a Mob, so spawn cannot create it; the failed-release check uses it only as a
        // captured id.
        EntityType.register("test:marker", new EntityType<>(() -> new Entity() {}));
    }

    @Test
    void startRegistersTheModRunsItsLifecycleAndWritesTheDefaultConfig() throws IOException {
        for (String item : List.of("wooden_net", "golden_net", "nether_star_net", "compressed_web")) {
            assertNotNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation("mobnet", item)), item);
        }
        assertNotNull(ForgeRegistries.BLOCKS.getValue(new ResourceLocation("mobnet:compressed_web")));
        assertNotNull(Registries.f_279569_.getValue(new ResourceLocation("mobnet:mobnet_tab")));
        // (?s) lets .* cross lines; the lookahead requires that no feature X message appears
        // anywhere, since the default is off, and the three lifecycle lines must appear in this
        // order.
        assertTrue(LOG.toString(StandardCharsets.UTF_8).matches(
                "(?s)(?!.*Функция X).*Инициализация MobNet мода.*Клиентская часть MobNet инициализирована.*Сервер MobNet запущен.*"));
        // The default file holds just the one key with its default value.
        assertEquals("enableFeatureX = false", Files.readString(Path.of("config", "mobnet-common.toml")).strip());
    }

    /**
     * These are registry objects, so they resolve only after load has run the mod.
     */
    private static Item net(int index) {
        return List.of(MobNet.WOODEN_NET, MobNet.GOLDEN_NET, MobNet.NETHER_STAR_NET).get(index).get();
    }

    /**
     * Adds the entity to the player's level list; the cast fails for a type whose entity is not a
     * Mob, such as test:marker.
     */
    private Mob spawn(String type) {
        Mob mob = (Mob) Registries.f_256939_.getValue(new ResourceLocation(type)).m_20615_(player.m_9236_());
        player.m_9236_().m_7967_(mob);
        return mob;
    }

    /**
     * A fresh net goes into the main hand first because the call receives that held stack, and the
     * capture is later read back from the main hand.
     */
    private InteractionResult capture(int net, Mob mob) {
        player.m_21008_(MAIN_HAND, new ItemStack(net(net)));
        return net(net).m_6880_(player.m_21205_(), player, mob, MAIN_HAND);
    }

    /**
     * Uses whatever net stack capture left in the main hand, clicking the east face of block (5,
     * 60, 7).
     */
    private InteractionResult release(int net) {
        return net(net).m_6225_(new UseOnContext(player, MAIN_HAND, new BlockPos(5, 60, 7), Direction.EAST));
    }

    @ParameterizedTest
    @ValueSource(ints = {0, 1, 2})
    void aNetCatchesAMobAndReleasesItBesideTheClickedFace(int net) {
        // This is the level's own list, so later asserts see removals and new spawns.
        List<Entity> entities = player.m_9236_().entities;
        // Yaw 90 set here is the yaw the released cow must carry at the end.
        player.m_7678_(1, 64, 2, 90, 0);
        Mob cow = spawn("minecraft:cow");
        cow.setCustomName(Component.m_237113_("Bessie"));
        assertEquals(SUCCESS, capture(net, cow));
        var tag = player.m_21205_().m_41783_();
        assertEquals("minecraft:cow Bessie", tag.m_128469_("CapturedMob").m_128461_("id") + " " + tag.m_128461_("MobName"));
        // The captured cow is gone from the level, which leaves it empty.
        assertEquals(List.of(), entities);
        // One sound is recorded at the player's position, with source PLAYERS.
        assertEquals(List.of(List.of(1.0, 64.0, 2.0, SoundEvents.f_11674_, SoundSource.PLAYERS)), player.m_9236_().sounds);
        // A filled net passes on another mob; this spawn leaves that cow as entities[0].
        assertEquals(PASS, net(net).m_6880_(player.m_21205_(), player, spawn("minecraft:cow"), MAIN_HAND));

        assertEquals(SUCCESS, release(net));
        // Index 1, because index 0 holds the cow spawned at the PASS check.
        var released = (Cow) entities.get(1);
        // (5, 60, 7) moved one block east is (6, 60, 7). The asserted 6.5, 60.0, 7.5 is that
        // block's centre at its floor, and the name is restored from the tag.
        assertEquals(List.of(6.5, 60.0, 7.5, 90F, "Bessie"),
                List.of(released.m_20185_(), released.m_20186_(), released.m_20189_(), released.m_146908_(), released.m_5446_().getString()));
        // The net item stays in hand rather than being used up or swapped.
        assertSame(net(net), player.m_21205_().m_41720_());
        // Releasing from a net that is already empty passes.
        assertEquals(PASS, release(net));
    }

    @Test
    void netsPassOnAHostileMobForTheWoodenNetAndOnTheClientSide() {
        // Uses the server-side player before it is replaced below.
        assertEquals(PASS, capture(0, spawn("minecraft:ender_dragon")));
        player = new Player(new Level(true));
        for (int net = 0; net < 3; net++) {
            assertEquals(PASS, capture(net, spawn("minecraft:cow")));
        }
        // No cow was taken on the client side: all three stay in the level.
        assertEquals(3, player.m_9236_().entities.size());
    }

    @Test
    void onlyTheNetherStarNetTakesBosses() {
        for (String boss : List.of("minecraft:ender_dragon", "minecraft:wither", "test:tagged", "test:cave_boss")) {
            // capture puts a fresh net in hand on each call, so earlier fills never interfere.
            assertEquals(PASS, capture(1, spawn(boss)), boss);
            assertEquals(SUCCESS, capture(2, spawn(boss)), boss);
        }
    }

    @Test
    void netsFailOnAMobThatCannotBeSavedAndOnAFailedRelease() {
        for (int net = 0; net < 3; net++) {
            Mob cow = spawn("minecraft:cow");
            // After this the cow's m_20223_ returns false and the cow is off the level list, so
            // capture must answer FAIL.
            cow.m_146870_();
            assertEquals(FAIL, capture(net, cow));
            capture(net, spawn("minecraft:cow"));
            // The CapturedMob compound exists, so m_128469_ returns the stored tag and this edit
            // changes the held net; an absent key would give a detached tag and change nothing.
            player.m_21205_().m_41783_().m_128469_("CapturedMob").m_128359_("id", "test:marker");
            assertEquals(FAIL, release(net));
            // Index net assumes each loop pass adds exactly one message, the release error, and
            // that no earlier call adds any.
            assertEquals("Ошибка при выпуске моба!", player.messages.get(net).getString());
        }
    }

    /**
     * Level and flag are passed as null, so the tooltip code must not use them. The output gives
     * each tooltip line as "key color, ", then the name's key, its args, its color and the glint
     * flag.
     */
    private static String describe(Item net, ItemStack stack) {
        List<Component> tooltip = new ArrayList<>();
        net.m_7373_(stack, null, tooltip, null);
        Component name = net.m_7626_(stack);
        return tooltip.stream().map(line -> line.key() + " " + line.color() + ", ").reduce("", String::concat)
                + name.key() + " " + Arrays.toString(name.args()) + " " + name.color() + " " + net.m_5812_(stack);
    }

    @Test
    void aNetsTooltipNameAndGlintFollowItsContent() {
        for (int net = 0; net < 3; net++) {
            String id = "item.mobnet." + ForgeRegistries.ITEMS.getKey(net(net)).path();
            // Only the nether star net's name is light purple, and only that net glints when
            // empty.
            String color = net == 2 ? " LIGHT_PURPLE " : " null ";
            // For the wooden net this expects "item.mobnet.wooden_net.tooltip GRAY,
            // item.mobnet.wooden_net [] null false".
            assertEquals(id + ".tooltip GRAY, " + id + " []" + color + (net == 2), describe(net(net), new ItemStack(net(net))));
            capture(net, spawn("minecraft:cow"));
            // When filled, each net shows an extra dark purple line and a _with name key whose
            // argument prints as the cow's entity key, and every net glints.
            assertEquals(id + ".tooltip GRAY, item.mobnet.net.tooltip.filled DARK_PURPLE, " + id + "_with [entity.minecraft.cow]" + color + true,
                    describe(net(net), player.m_21205_()));
        }
    }

    @Test
    void theTabFollowsCombatWithTheWoodenNetIconAndTheFourItems() {
        var tab = MobNet.MOB_NET_CREATIVE_TAB.get();
        // The tab is placed after the combat tab.
        assertEquals(List.of(CreativeModeTabs.f_256797_), tab.tabsBefore);
        assertSame(net(0), tab.icon.get().m_41720_());
        assertEquals("tab.mobnet.mobnet_tab", tab.title.key());
        // Display order is wooden, golden and nether star net, then the compressed web item.
        assertEquals(List.of(net(0), net(1), net(2), MobNet.COMPRESSED_WEB_ITEM.get()), tab.getDisplayItems().stream().map(ItemStack::m_41720_).toList());
    }

    /**
     * Lists drops as [item, count] pairs; a null tool puts a null stack into the loot params.
     */
    private static List<List<Object>> drops(Item tool) {
        var loot = new LootParams.Builder().withParameter(LootContextParams.f_81463_, tool == null ? null : new ItemStack(tool));
        return MobNet.COMPRESSED_WEB.get().m_49635_(new BlockState(), loot).stream().map(stack -> List.<Object>of(stack.m_41720_(), stack.getCount())).toList();
    }

    @Test
    void compressedWebSlowsAndDropsAndBreaksByTool() {
        var web = MobNet.COMPRESSED_WEB.get();
        var state = new BlockState();
        // Touching the web sets the player's stuck multiplier to 0.05 on each axis.
        web.m_7892_(state, player.m_9236_(), null, player);
        assertEquals(new Vec3(0.05, 0.05, 0.05), player.stuckSpeedMultiplier);

        Item shears = new ShearsItem(new Item.Properties());
        Item sword = new SwordItem(new Item.Properties());
        // Shears give the block itself and a sword gives 4 of Items.f_42401_ and 5 of
        // Items.f_41863_; any other tool, or none, gives nothing.
        assertEquals(List.of(List.of(MobNet.COMPRESSED_WEB_ITEM.get(), 1)), drops(shears));
        assertEquals(List.of(List.of(Items.f_42401_, 4), List.of(Items.f_41863_, 5)), drops(sword));
        assertEquals(List.of(), drops(Items.f_42401_));
        assertEquals(List.of(), drops(null));
        for (Item tool : List.of(shears, sword, Items.f_42401_)) {
            player.m_21008_(MAIN_HAND, new ItemStack(tool));
            boolean blade = tool != Items.f_42401_;
            assertEquals(blade, web.canHarvestBlock(state, null, null, player));
            // The 30 or 100 divisor follows canHarvestBlock in Block.m_5880_. For a blade this
            // gives 3/12/30 = 1/120 ≈ 0.00833; otherwise 1/12/100 = 1/1200 ≈ 0.000833. The 1e-7
            // tolerance allows for float rounding.
            assertEquals(blade ? 3 / 12F / 30 : 1 / 12F / 100, web.m_5880_(state, player, null, null), 1e-7);
        }
    }
}
