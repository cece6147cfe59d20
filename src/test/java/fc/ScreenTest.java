/*
 * Each test gets a server world and a client world and shares the single Minecraft instance. The
 * blocks are checked for facing their placer, their icons and light, and opening screens on the
 * server but not on the client. The server containers are checked for slot layout, shift-click
 * moves and syncing a client copy through replay. Drawing is checked through lists that record
 * what is drawn: bound textures, font draws, tessellator vertices and the screen's rects. draw
 * clears those lists first, so each check sees a single frame.
 */
package fc;

import static org.junit.Assert.*;

import fc.block.TEFuelReactor;
import fc.block.TERFFuelReactor;
import fc.block.gui.ContainerFuelReactor;
import fc.block.gui.ContainerRFFuelReactor;
import fc.block.gui.GuiFuelReactor;
import fc.block.gui.GuiRFFuelReactor;
import fc.block.gui.SlotOutput;

import java.util.Arrays;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;

import org.junit.BeforeClass;
import org.junit.Test;

/** The reactor blocks used by a player, and their screens on the server and on the client. */
public class ScreenTest {
	/**
	 * The constructor argument is the client flag, so only the second world behaves as a client.
	 */
	World server = new World(false), client = new World(true);
	Minecraft mc = Minecraft.func_71410_x();

	@BeforeClass
	public static void start() throws Exception {
		Host.start(Host.folder());
	}

	@Test
	public void blocksFaceTheirPlacerShowTheirStateAndOpenTheirScreens() {
		Block block = FCuGameInit.fuel_reactor;
		EntityPlayer player = new EntityPlayer(server);
		// Yaw 90 gives metadata 5 when the placement method runs after Host.place has set 0.
		player.field_70177_z = 90;
		TEFuelReactor te = Host.place(server, block, 0);
		block.func_149689_a(server, 0, 64, 0, player, new ItemStack(block));
		assertEquals(5, server.func_72805_g(0, 64, 0));

		TextureMap map = new TextureMap();
		block.func_149651_a(map);
		FCuGameInit.rf_fuel_reactor.func_149651_a(map);
		// Indexed by side: with the front at 5, sides 0 and 1 show bottom and top, and 2 to 4 show
		// side.
		String[] icons = { "bottom", "top", "side", "side", "side", "front" };
		for (int side = 0; side < 6; side++)
			assertSame(map.field_110574_e.get("fcu:fuel_reactor_" + icons[side]), block.func_149673_e(server, 0, 64, 0, side));
		assertEquals(0, block.getLightValue(server, 0, 64, 0));
		// This reaction runs without heating, so a single tick sets the tile working, which turns
		// on the lit front and light 14.
		te.func_70299_a(0, new ItemStack(Items.field_151044_h));
		Host.tick(server, 1);
		assertSame(map.field_110574_e.get("fcu:fuel_reactor_front_on"), block.func_149673_e(server, 0, 64, 0, 5));
		assertEquals(14, block.getLightValue(server, 0, 64, 0));

		assertTrue(block.func_149727_a(server, 0, 64, 0, player, 1, 0, 0, 0));
		assertTrue(player.field_71070_bA instanceof ContainerFuelReactor);
		// Placing at the same position replaces the reactor; with facing 3, side 3 is the front.
		Host.place(server, FCuGameInit.rf_fuel_reactor, 3);
		assertSame(map.field_110574_e.get("fcu:rf_fuel_reactor_front"), FCuGameInit.rf_fuel_reactor.func_149673_e(server, 0, 64, 0, 3));
		assertTrue(FCuGameInit.rf_fuel_reactor.func_149727_a(server, 0, 64, 0, player, 1, 0, 0, 0));
		assertTrue(player.field_71070_bA instanceof ContainerRFFuelReactor);
		// Id 3 has no server element.
		assertNull(FuelCurrent.mod.getServerGuiElement(3, player, server, 0, 64, 0));

		EntityPlayer remote = new EntityPlayer(client);
		Host.place(client, block, 2);
		// On the client the click is reported as handled, yet neither a container nor a screen
		// opens.
		assertTrue(block.func_149727_a(client, 0, 64, 0, remote, 1, 0, 0, 0));
		assertNull(remote.field_71070_bA);
		assertNull(mc.field_71462_r);
	}

	/** What the server sent the player, as the client's container applies it. */
	static void replay(EntityPlayerMP player, Container container, TEFuelReactor tile) {
		// Applies each recorded bar as an id and value pair to the client container, then each
		// tile packet to the client tile, the way the client would receive them.
		for (int[] bar : player.progressBars)
			container.func_75137_b(bar[0], bar[1]);
		for (Packet packet : player.field_71135_a.sent)
			tile.onDataPacket(null, (S35PacketUpdateTileEntity) packet);
	}

	@Test
	public void serverScreensLayOutSlotsMoveStacksAndSyncTheClient() {
		EntityPlayer player = new EntityPlayer(server);
		TEFuelReactor tile = new TEFuelReactor();
		Container c = new ContainerFuelReactor(player, tile);
		// 48 slots: 12 reactor slots, 27 main inventory slots and 9 hotbar slots. Container slot
		// 12 is inventory index 9 at 8,84, and slot 39 is hotbar index 0 at 8,142.
		assertEquals(48, c.field_75151_b.size());
		Slot output = c.field_75151_b.get(11), main = c.field_75151_b.get(12), hotbar = c.field_75151_b.get(39);
		assertTrue(output instanceof SlotOutput);
		assertEquals("11 142 41", output.field_75225_a + " " + output.field_75223_e + " " + output.field_75221_f);
		assertEquals("9 8 84", main.field_75225_a + " " + main.field_75223_e + " " + main.field_75221_f);
		assertEquals("0 8 142", hotbar.field_75225_a + " " + hotbar.field_75223_e + " " + hotbar.field_75221_f);

		ItemStack[] inv = player.field_71071_by.field_70462_a;
		inv[0] = new ItemStack(Items.field_151131_as);
		inv[1] = new ItemStack(Items.field_151133_ar);
		inv[2] = new ItemStack(Items.field_151044_h, 10);
		inv[3] = new ItemStack(Items.field_151102_aT, 5);
		inv[4] = new ItemStack(Items.field_151129_at);
		// Shift-clicking hotbar slots 39 to 42 sends each stack to the reactor slot that takes it:
		// the full container to 4, the empty one to 5, fuel to 7 and the plain item to 0. The
		// fifth stack has no slot that takes it, so it stays.
		for (int i = 0; i < 4; i++)
			assertNotNull(c.func_82846_b(player, 39 + i));
		assertNull(c.func_82846_b(player, 43));
		assertNotNull(inv[4]);
		assertEquals("1xitem.bucketWater@0 1xitem.bucket@0 10xitem.coal@0 5xitem.sugar@0",
				tile.func_70301_a(4) + " " + tile.func_70301_a(5) + " " + tile.func_70301_a(7) + " " + tile.func_70301_a(0));
		tile.func_70299_a(8, new ItemStack(FCuGameInit.coke, 3));
		// Shift-clicking output slot 8 moves all 3 into the player's inventory at index 9, the
		// first main slot, not the hotbar.
		assertNotNull(c.func_82846_b(player, 8));
		assertNull(tile.func_70301_a(8));
		assertSame(FCuGameInit.coke, inv[9].func_77973_b());

		EntityPlayerMP mp = new EntityPlayerMP(server);
		TEFuelReactor te = Host.place(server, FCuGameInit.fuel_reactor, 2), shown = new TEFuelReactor();
		te.func_70299_a(0, new ItemStack(Items.field_151044_h));
		te.func_70299_a(7, new ItemStack(Items.field_151044_h));
		te.fill(ForgeDirection.UP, new FluidStack(FluidRegistry.WATER, 500), true);
		te.getOutputTank().fill(new FluidStack(FluidRegistry.LAVA, 300), true);
		Host.tick(server, 5);
		// Opening the screen sends 4 progress bars and one tile packet straight away.
		FCuGameInit.fuel_reactor.func_149727_a(server, 0, 64, 0, mp, 1, 0, 0, 0);
		assertEquals(4, mp.progressBars.size());
		assertEquals(1, mp.field_71135_a.sent.size());
		te.fill(ForgeDirection.UP, new FluidStack(FluidRegistry.WATER, 1000), true);
		Host.tick(server, 7);
		// Changes made after opening, 1000 more water and 7 ticks, are sent by this call. The
		// client copy ends with 500 + 1000 = 1500 in its input tank and matching timers.
		mp.field_71070_bA.func_75142_b();
		replay(mp, new ContainerFuelReactor(player, shown), shown);
		assertEquals(te.burnTime + " " + te.currentBurnTime + " " + te.progress + " " + te.maxProgress,
				shown.burnTime + " " + shown.currentBurnTime + " " + shown.progress + " " + shown.maxProgress);
		assertEquals(1500, shown.getInputTank().getFluidAmount());
		assertEquals(300, shown.getOutputTank().getFluidAmount());

		EntityPlayerMP rfPlayer = new EntityPlayerMP(server);
		TERFFuelReactor rf = (TERFFuelReactor) Host.place(server, FCuGameInit.rf_fuel_reactor, 2), rfShown = new TERFFuelReactor();
		FCuGameInit.rf_fuel_reactor.func_149727_a(server, 0, 64, 0, rfPlayer, 1, 0, 0, 0);
		// Energy set after opening reaches the client copy the same way.
		rf.setEnergyStored(100000);
		rfPlayer.field_71070_bA.func_75142_b();
		replay(rfPlayer, new ContainerRFFuelReactor(player, rfShown), rfShown);
		assertEquals(100000, rfShown.getEnergyStored());
	}

	/** The screen opened for the reactor at 0, 64, 0 of the client world, drawn once. */
	GuiContainer draw(int id) {
		// Clears the records so the assertions see only this draw.
		mc.field_71446_o.bound.clear();
		mc.field_71466_p.drawn.clear();
		Tessellator.field_78398_a.vertices.clear();
		// Opens the screen by id on the client, which makes it the current screen read on the next
		// line.
		new EntityPlayer(client).openGui("fcu", id, client, 0, 64, 0);
		GuiContainer gui = (GuiContainer) mc.field_71462_r;
		gui.func_73863_a(0, 0, 0);
		return gui;
	}

	static String text(Object[] drawn) {
		return drawn[0] + " " + drawn[1] + " " + drawn[2];
	}

	@Test
	public void fuelReactorScreenDraws() {
		TEFuelReactor te = Host.place(client, FCuGameInit.fuel_reactor, 2);
		// Burn 50 of 200 and progress 50 of 200 are both one quarter, and the input tank holds
		// 4000.
		te.burnTime = 50;
		te.currentBurnTime = 200;
		te.progress = 50;
		te.maxProgress = 200;
		te.fill(ForgeDirection.UP, new FluidStack(FluidRegistry.WATER, 4000), true);
		GuiContainer gui = draw(1);
		// The background texture, then the block atlas for the fluid, then the background again.
		assertEquals(Arrays.asList(GuiFuelReactor.location, TextureMap.field_110575_b, GuiFuelReactor.location), mc.field_71446_o.bound);
		// The first rect is the 176x166 background at 125,37, which is the screen's corner.
		assertEquals("[[125, 37, 0, 0, 176, 166], [231, 90, 177, 13, 16, 4], [195, 60, 177, 19, 13, 16]]", Arrays.deepToString(gui.rects.toArray()));
		// The fluid is drawn as one quad of 4 vertices. The last component, 0.5 here and 0.25 in
		// the RF test, matches 4000 and 2000 out of 8000.
		assertEquals("[177.0, 76.0, 0.0, 0.0, 0.5]", Arrays.toString(Tessellator.field_78398_a.vertices.get(0)));
		assertEquals(4, Tessellator.field_78398_a.vertices.size());
		// The title is drawn at 52,6, and the inventory label is drawn as its key, unlocalized, at
		// 8,72.
		assertEquals("Fuel Reactor 52 6", text(mc.field_71466_p.drawn.get(0)));
		assertEquals("container.inventory 8 72", text(mc.field_71466_p.drawn.get(1)));
	}

	@Test
	public void rfFuelReactorScreenDrawsItsEnergy() {
		TERFFuelReactor te = (TERFFuelReactor) Host.place(client, FCuGameInit.rf_fuel_reactor, 2);
		// 1600000 is half of the 3200000 maximum, and 2000 lava goes into the output tank.
		te.setEnergyStored(1600000);
		te.getOutputTank().fill(new FluidStack(FluidRegistry.LAVA, 2000), true);
		GuiContainer gui = draw(2);
		assertEquals(GuiRFFuelReactor.location, mc.field_71446_o.bound.get(0));
		assertEquals("[[125, 37, 0, 0, 176, 166], [233, 86, 179, 9, 12, 6]]", Arrays.deepToString(gui.rects.toArray()));
		assertEquals("[249.0, 76.0, 0.0, 0.0, 0.25]", Arrays.toString(Tessellator.field_78398_a.vertices.get(0)));
		assertEquals("Fuel Reactor 52 6", text(mc.field_71466_p.drawn.get(0)));
		// The energy text is "stored/maxRF" at 77,62 and is the third string drawn.
		assertEquals("1600000/3200000RF 77 62", text(mc.field_71466_p.drawn.get(2)));
	}
}
