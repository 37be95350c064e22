/*
 * Sets up the mod through two Forge event handlers, with every tunable value held in public static
 * fields that the rest of the mod reads directly. preInit replaces each field with the value
 * stored in the mod's config file, passing the field's current value as the default and a lower
 * and upper bound. init then builds the blocks and items, keeps eight of them in static fields,
 * and registers every entity class with an id taken from the entityId counter. On the client only,
 * init then binds four entity renderers. The three creative tabs read their icon fields lazily, so
 * they depend on init having filled those fields before the tab is first asked for an icon.
 */
package com.alnovia;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Main class of the mod. The settings are read from the mod's config file in preInit; the blocks
 * and items bind their inventory models through the client's render item, so they are made in init,
 * together with the entity registrations.
 */
@Mod(modid = "alnovia", name = "AlnoVia", version = "1.0")
public class AlnoVia
{
	/**
	 * Forge fills this with the mod object whose event handlers it calls; register passes that
	 * same object as `this` when it registers entities.
	 */
	@Mod.Instance
	public static AlnoVia instance;

	// Creative tabs, made before any block or item, which reads its tab in its constructor
	public static CreativeTabs tabAlnoVia = new CreativeTabs("AlnoVia")
	{
		@SideOnly(Side.CLIENT)
		public Item func_78016_d()
		{
			// TimerTNT is read each time this method runs, not when the tab is built. That matters
			// because the tab is created during static initialization of the class, while the
			// field is still null, and the block is only assigned later in init.
			return Item.func_150898_a(TimerTNT);
		}
	};
	public static CreativeTabs tabTheTNTGods = new CreativeTabs("TheTNTGods")
	{
		@SideOnly(Side.CLIENT)
		public Item func_78016_d()
		{
			// Like the first tab, this reads Meteorite lazily, so it sees the block assigned in
			// init rather than the null the field holds when the tab object is made.
			return Item.func_150898_a(Meteorite);
		}
	};
	public static CreativeTabs tabDynamite = new CreativeTabs("Dynamite")
	{
		@SideOnly(Side.CLIENT)
		public Item func_78016_d()
		{
			// Uranium is already an Item, so it is returned as is, with no block-to-item lookup.
			// The field is null until init assigns it.
			return Uranium;
		}
	};

	// Blocks and items the other classes refer to
	public static Block Meteorite;
	/**
	 * These eight fields, Meteorite included, stay null until init assigns them. Only these eight
	 * of the blocks and items made in init are kept; every other one is constructed without
	 * storing the result.
	 */
	public static Block TimerTNT;
	public static Block TNTx20;
	public static Block MultiplyTNT;
	public static Block FireTNT;
	public static Block SnowTNT;
	public static Block GroveTNT;
	public static Item Uranium;

	// Switches and amounts
	public static boolean DropsBlocks = true;
	/**
	 * Every initial value from DropsBlocks down to the last custom TNT field is also passed to the
	 * config in preInit as that key's default. Editing an initializer therefore changes what a
	 * newly written config file gets. A value already stored in an existing file stays in force.
	 */
	public static boolean christmas = false;
	public static boolean Fire = true;
	public static boolean MeteorTNThasLava = true;
	public static boolean MeteorTNThasObsidian = true;
	public static boolean EruptionTNTcollides = false;
	/**
	 * preInit bounds this to 0 to 100, as it does SpiralTNTdamage.
	 */
	public static float Chicxulubdamage = 1.0F;
	public static float SpiralTNTdamage = 2.0F;
	/**
	 * preInit allows -10 to 10 here, and the same for SpiralTNTfloat, so a stored value may be
	 * negative, unlike the other floats in this group.
	 */
	public static float FloatingTNTfloat = 2.0F;
	public static float SpiralTNTfloat = 2.0F;
	/**
	 * preInit bounds this to 0 to 10.
	 */
	public static float EruptingTNTjumpHeight = 1.0F;
	/**
	 * Read as a whole number from 0 to 255.
	 */
	public static int FloatingIslandHeight = 20;

	// Divisors of the fuse of a charge set off by another blast
	public static int DefaultReactTime = 4;
	/**
	 * preInit keeps each of these eight values between 1 and 100, so none can be zero when used as
	 * a divisor. The defaults form four Time and Benchmark pairs: 4 and 8, 4 and 4, 2 and 4, 2 and
	 * 2.
	 */
	public static int DefaultReactBenchmark = 8;
	public static int FullReactTime = 4;
	public static int FullReactBenchmark = 4;
	public static int SlowReactTime = 2;
	public static int SlowReactBenchmark = 4;
	public static int SlowerReactTime = 2;
	public static int SlowerReactBenchmark = 2;

	// Fuses in ticks
	public static int BrickHouseTNTfuse = 80;
	/**
	 * At the game's 20 ticks per second, the common default of 80 is 4 seconds. preInit bounds
	 * each fuse to 0 to 10000 ticks, with the one exception of LightningTNTfuse.
	 */
	public static int ChemicalMeltfuse = 80;
	public static int ChemicalTNTfuse = 80;
	public static int CompactTNTfuse = 80;
	public static int DiggingDynamitefuse = 80;
	public static int DiggingTNTfuse = 80;
	public static int DrillingTNTfuse = 80;
	public static int DustBowlfuse = 80;
	public static int DynamiteFireworkfuse = 80;
	public static int EasterEggfuse = 80;
	public static int EnderTNTfuse = 80;
	/**
	 * 480 ticks is 24 seconds, six times the common 80.
	 */
	public static int EruptingTNTfuse = 480;
	public static int FireTNTfuse = 80;
	public static int FlatTNTfuse = 80;
	public static int FloatingDynamitefuse = 80;
	public static int FloatingIslandTNTfuse = 80;
	public static int FloatingTNTfuse = 80;
	public static int GhostDynamitefuse = 80;
	public static int GhostTNTfuse = 80;
	public static int GlobalDisasterfuse = 80;
	/**
	 * 200 ticks is 10 seconds; MeteorTNTfuse shares this default.
	 */
	public static int GravityTNTfuse = 200;
	public static int GroveTNTfuse = 80;
	public static int HeavensGatefuse = 80;
	public static int HellFireTNTfuse = 80;
	public static int HellsGatefuse = 100;
	public static int Hexahedronfuse = 80;
	public static int HouseTNTfuse = 80;
	public static int IceTNTfuse = 80;
	public static int InvertedTNTfuse = 80;
	/**
	 * preInit's lower bound for this key is 81, not 0. A stored 50 is therefore read back as 81,
	 * while the default of 100 already lies inside the bounds.
	 */
	public static int LightningTNTfuse = 100;
	public static int MankindsMarkfuse = 80;
	/**
	 * 450 ticks is 22.5 seconds.
	 */
	public static int MeteorShowerTNTfuse = 450;
	public static int MeteorTNTfuse = 200;
	public static int NuclearTNTfuse = 80;
	public static int OceanTNTfuse = 80;
	public static int Pompeiifuse = 80;
	public static int PoseidonsWavefuse = 80;
	public static int ReactionDynamitefuse = 80;
	/**
	 * 250 ticks is 12.5 seconds.
	 */
	public static int ReactionTNTfuse = 250;
	public static int SandFirework2fuse = 80;
	public static int SandFireworkfuse = 80;
	public static int SnowTNTfuse = 80;
	/**
	 * 500 ticks is 25 seconds, the longest default fuse here.
	 */
	public static int SpiralTNTfuse = 500;
	public static int TimerDynamitefuse = 80;
	/**
	 * 400 ticks is 20 seconds, five times the common 80.
	 */
	public static int TimerTNTfuse = 400;
	public static int TNTFireworkfuse = 80;

	// Explosion sizes
	public static float ChemicalDynamitesize = 4.0F;
	/**
	 * preInit bounds every size in this group to 0 to 1000, except DrillingTNTsize.
	 */
	public static float ChemicalMeltsize = 4.0F;
	public static float ChemicalTNTsize = 4.0F;
	public static float ChicxulubCratersize = 4.0F;
	public static float Chicxulubsize = 4.0F;
	public static float CompactDynamitesize = 4.0F;
	public static float CompactTNTsize = 4.0F;
	public static float CubicTNTsize = 4.0F;
	public static float DiggingTNTsize = 4.0F;
	/**
	 * Double the common 4.0. preInit's lower bound for this key is 3.0, so a stored 1.0 is read as
	 * 3.0.
	 */
	public static float DrillingTNTsize = 8.0F;
	public static float DustBowlsize = 4.0F;
	// 4 over the cube root of 5: a fifth of the blast of Dynamitex5, which blasts as plain TNT
	public static float Dynamitesize = 2.34F;
	public static float Dynamitex100size = 4.0F;
	public static float Dynamitex20size = 4.0F;
	public static float Dynamitex500size = 4.0F;
	public static float Dynamitex5size = 4.0F;
	public static float EasterEggsize = 4.0F;
	public static float EnderDynamitesize = 4.0F;
	public static float EnderTNTsize = 4.0F;
	public static float EruptingTNTsize = 4.0F;
	public static float FireDynamitesize = 4.0F;
	public static float FireTNTsize = 4.0F;
	public static float FlatDynamitesize = 4.0F;
	public static float FlatTNTsize = 4.0F;
	public static float FloatingDynamitesize = 4.0F;
	public static float FloatingIslandDynamitesize = 4.0F;
	public static float FloatingIslandTNTsize = 4.0F;
	public static float FloatingTNTsize = 4.0F;
	public static float GhostDynamitesize = 4.0F;
	public static float GhostTNTsize = 4.0F;
	public static float GlobalDisastersize = 4.0F;
	public static float GravityTNTsize = 4.0F;
	public static float GroveDynamitesize = 4.0F;
	public static float GroveTNTsize = 4.0F;
	public static float HeavensGatesize = 4.0F;
	public static float HellFireDynamitesize = 4.0F;
	public static float HellFireTNTsize = 4.0F;
	public static float HellsGatesize = 4.0F;
	public static float HouseTNTsize = 4.0F;
	public static float IceDynamitesize = 4.0F;
	public static float InvertedTNTsize = 4.0F;
	public static float LightningDynamitesize = 4.0F;
	public static float LightningTNTsize = 4.0F;
	public static float MeteorDynamitesize = 4.0F;
	public static float MeteorShowerTNTsize = 4.0F;
	public static float MeteorTNTsize = 4.0F;
	public static float NuclearTNTsize = 4.0F;
	public static float OceanDynamitesize = 4.0F;
	public static float OceanTNTsize = 4.0F;
	public static float PompeiiLavasize = 4.0F;
	public static float PompeiiRocksize = 4.0F;
	public static float Pompeiisize = 4.0F;
	public static float PoseidonsWavesize = 4.0F;
	public static float ReactionDynamitesize = 4.0F;
	public static float ReactionTNTsize = 4.0F;
	public static float SandFireworksize = 4.0F;
	public static float SnowDynamitesize = 4.0F;
	public static float SnowTNTsize = 4.0F;
	public static float SphereDynamitesize = 4.0F;
	public static float SpiralTNTsize = 4.0F;
	public static float TimerTNTsize = 4.0F;
	public static float TNTFireworksize = 4.0F;
	public static float TNTx20size = 4.0F;
	/**
	 * Half the common 4.0.
	 */
	public static float Uraniumsize = 2.0F;

	// Ray grid sizes of the explosions (at least 2)
	public static int Chicxulubsmoothness = 16;
	/**
	 * preInit also caps these at 64, and every one of the eight defaults to 16.
	 */
	public static int CubicTNTsmoothness = 16;
	public static int EasterEggsmoothness = 16;
	public static int GroveTNTsmoothness = 16;
	public static int HouseTNTsmoothness = 16;
	public static int MeteorShowerTNTsmoothness = 16;
	public static int OceanTNTsmoothness = 16;
	public static int SpiralTNTsmoothness = 16;

	// Custom TNT
	public static float CustomTNTspawnXcoordinate = 0.0F;
	/**
	 * preInit allows each of the three spawn coordinates to range from -256 to 256.
	 */
	public static float CustomTNTspawnYcoordinate = 0.0F;
	public static float CustomTNTspawnZcoordinate = 0.0F;
	/**
	 * Bounded 2 to 64, the same as the smoothness group above.
	 */
	public static int CustomTNTexplosionSmoothness = 16;
	/**
	 * Width, height and length are each bounded 0 to 100 in preInit.
	 */
	public static float CustomTNTexplosionWidth = 1.0F;
	public static float CustomTNTexplosionHeight = 1.0F;
	public static float CustomTNTexplosionLength = 1.0F;
	/**
	 * Bounded 0 to 1 in preInit.
	 */
	public static float CustomTNTactsLikeFlatTNT_changeToZero = 1.0F;
	public static boolean CustomTNTallBlocksHaveWeakResistance = false;
	public static boolean CustomTNTdoesDamageToPlayer = true;
	/**
	 * Bounded 0 to 100 in preInit, as is the knockback below.
	 */
	public static float CustomTNTifDamageToPlayer_damageAmount = 1.0F;
	public static float CustomTNTPlayerKnockBack = 1.0F;
	public static boolean CustomTNTleavesDestroyedBlocks = true;
	/**
	 * Bounded 0 to 100 in preInit.
	 */
	public static float CustomTNTifLeavesDestroyedBlocks_RatioOfBlocksDestroyedGetsDropped = 1.0F;
	public static boolean CustomTNTplacesBlocksAfterExplosion = false;
	public static boolean CustomTNTplacesSecondaryBlocksAfterExplosion = false;
	public static boolean CustomTNTplacesTertiaryBlocksAfterExplosion = false;
	/**
	 * preInit keeps each of the three block type values within 0 to 4095, and all three default to
	 * 51.
	 */
	public static int CustomTNTtypeOfBlockPlaced = 51;
	public static int CustomTNTsecondaryTypeOfBlockPlaced = 51;
	public static int CustomTNTtertiaryTypeOfBlockPlaced = 51;
	/**
	 * Each of the three values is bounded 1 to 3.
	 */
	public static int CustomTNThowCommonIsBlock = 1;
	public static int CustomTNThowCommonIsBlock2 = 1;
	public static int CustomTNThowCommonIsBlock3 = 1;
	/**
	 * Bounded 1 to 255.
	 */
	public static int CustomTNThowHighWillBlocksPlacedByExplosionBeStacked = 1;

	/** Id of the next entity registered */
	private int entityId;

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event)
	{
		// These six strings are the section names each key below is filed under in the config
		// file. Renaming one moves its keys to a new section, and the values stored under the old
		// name are then no longer read.
		String general = "general";
		String react = "chain reaction";
		String fuse = "fuse";
		String size = "size";
		String smoothness = "smoothness";
		String custom = "custom tnt";

		// Each setting keeps its value above as the default, so a missing file is written with
		// the defaults.
		Configuration config = new Configuration(event.getSuggestedConfigurationFile());
		// Once the file is loaded, each getter below returns the stored value for its key. If the
		// key is absent, it adds the key with the default passed in and returns that default.
		config.load();
		// Every key passes an empty description, so the written file carries no explanatory text
		// for any setting.
		DropsBlocks = config.getBoolean("DropsBlocks", general, DropsBlocks, "");
		christmas = config.getBoolean("christmas", general, christmas, "");
		Fire = config.getBoolean("Fire", general, Fire, "");
		MeteorTNThasLava = config.getBoolean("MeteorTNThasLava", general, MeteorTNThasLava, "");
		MeteorTNThasObsidian = config.getBoolean("MeteorTNThasObsidian", general, MeteorTNThasObsidian, "");
		EruptionTNTcollides = config.getBoolean("EruptionTNTcollides", general, EruptionTNTcollides, "");
		// getFloat and getInt return a stored value outside their bounds as the nearest bound. For
		// example, a stored Chicxulubdamage of 150 is read as 100.0.
		Chicxulubdamage = config.getFloat("Chicxulubdamage", general, Chicxulubdamage, 0.0F, 100.0F, "");
		SpiralTNTdamage = config.getFloat("SpiralTNTdamage", general, SpiralTNTdamage, 0.0F, 100.0F, "");
		FloatingTNTfloat = config.getFloat("FloatingTNTfloat", general, FloatingTNTfloat, -10.0F, 10.0F, "");
		SpiralTNTfloat = config.getFloat("SpiralTNTfloat", general, SpiralTNTfloat, -10.0F, 10.0F, "");
		EruptingTNTjumpHeight = config.getFloat("EruptingTNTjumpHeight", general, EruptingTNTjumpHeight, 0.0F, 10.0F, "");
		FloatingIslandHeight = config.getInt("FloatingIslandHeight", general, FloatingIslandHeight, 0, 255, "");

		// A lower bound of 1 on all eight chain reaction values keeps them usable as divisors.
		DefaultReactTime = config.getInt("DefaultReactTime", react, DefaultReactTime, 1, 100, "");
		DefaultReactBenchmark = config.getInt("DefaultReactBenchmark", react, DefaultReactBenchmark, 1, 100, "");
		FullReactTime = config.getInt("FullReactTime", react, FullReactTime, 1, 100, "");
		FullReactBenchmark = config.getInt("FullReactBenchmark", react, FullReactBenchmark, 1, 100, "");
		SlowReactTime = config.getInt("SlowReactTime", react, SlowReactTime, 1, 100, "");
		SlowReactBenchmark = config.getInt("SlowReactBenchmark", react, SlowReactBenchmark, 1, 100, "");
		SlowerReactTime = config.getInt("SlowerReactTime", react, SlowerReactTime, 1, 100, "");
		SlowerReactBenchmark = config.getInt("SlowerReactBenchmark", react, SlowerReactBenchmark, 1, 100, "");

		// The upper bound of 10000 ticks allows fuses of up to 500 seconds.
		BrickHouseTNTfuse = config.getInt("BrickHouseTNTfuse", fuse, BrickHouseTNTfuse, 0, 10000, "");
		ChemicalMeltfuse = config.getInt("ChemicalMeltfuse", fuse, ChemicalMeltfuse, 0, 10000, "");
		ChemicalTNTfuse = config.getInt("ChemicalTNTfuse", fuse, ChemicalTNTfuse, 0, 10000, "");
		CompactTNTfuse = config.getInt("CompactTNTfuse", fuse, CompactTNTfuse, 0, 10000, "");
		DiggingDynamitefuse = config.getInt("DiggingDynamitefuse", fuse, DiggingDynamitefuse, 0, 10000, "");
		DiggingTNTfuse = config.getInt("DiggingTNTfuse", fuse, DiggingTNTfuse, 0, 10000, "");
		DrillingTNTfuse = config.getInt("DrillingTNTfuse", fuse, DrillingTNTfuse, 0, 10000, "");
		DustBowlfuse = config.getInt("DustBowlfuse", fuse, DustBowlfuse, 0, 10000, "");
		DynamiteFireworkfuse = config.getInt("DynamiteFireworkfuse", fuse, DynamiteFireworkfuse, 0, 10000, "");
		EasterEggfuse = config.getInt("EasterEggfuse", fuse, EasterEggfuse, 0, 10000, "");
		EnderTNTfuse = config.getInt("EnderTNTfuse", fuse, EnderTNTfuse, 0, 10000, "");
		EruptingTNTfuse = config.getInt("EruptingTNTfuse", fuse, EruptingTNTfuse, 0, 10000, "");
		FireTNTfuse = config.getInt("FireTNTfuse", fuse, FireTNTfuse, 0, 10000, "");
		FlatTNTfuse = config.getInt("FlatTNTfuse", fuse, FlatTNTfuse, 0, 10000, "");
		FloatingDynamitefuse = config.getInt("FloatingDynamitefuse", fuse, FloatingDynamitefuse, 0, 10000, "");
		FloatingIslandTNTfuse = config.getInt("FloatingIslandTNTfuse", fuse, FloatingIslandTNTfuse, 0, 10000, "");
		FloatingTNTfuse = config.getInt("FloatingTNTfuse", fuse, FloatingTNTfuse, 0, 10000, "");
		GhostDynamitefuse = config.getInt("GhostDynamitefuse", fuse, GhostDynamitefuse, 0, 10000, "");
		GhostTNTfuse = config.getInt("GhostTNTfuse", fuse, GhostTNTfuse, 0, 10000, "");
		GlobalDisasterfuse = config.getInt("GlobalDisasterfuse", fuse, GlobalDisasterfuse, 0, 10000, "");
		GravityTNTfuse = config.getInt("GravityTNTfuse", fuse, GravityTNTfuse, 0, 10000, "");
		GroveTNTfuse = config.getInt("GroveTNTfuse", fuse, GroveTNTfuse, 0, 10000, "");
		HeavensGatefuse = config.getInt("HeavensGatefuse", fuse, HeavensGatefuse, 0, 10000, "");
		HellFireTNTfuse = config.getInt("HellFireTNTfuse", fuse, HellFireTNTfuse, 0, 10000, "");
		HellsGatefuse = config.getInt("HellsGatefuse", fuse, HellsGatefuse, 0, 10000, "");
		Hexahedronfuse = config.getInt("Hexahedronfuse", fuse, Hexahedronfuse, 0, 10000, "");
		HouseTNTfuse = config.getInt("HouseTNTfuse", fuse, HouseTNTfuse, 0, 10000, "");
		IceTNTfuse = config.getInt("IceTNTfuse", fuse, IceTNTfuse, 0, 10000, "");
		InvertedTNTfuse = config.getInt("InvertedTNTfuse", fuse, InvertedTNTfuse, 0, 10000, "");
		// The only fuse with a lower bound above 0; see the field for an example.
		LightningTNTfuse = config.getInt("LightningTNTfuse", fuse, LightningTNTfuse, 81, 10000, "");
		MankindsMarkfuse = config.getInt("MankindsMarkfuse", fuse, MankindsMarkfuse, 0, 10000, "");
		MeteorShowerTNTfuse = config.getInt("MeteorShowerTNTfuse", fuse, MeteorShowerTNTfuse, 0, 10000, "");
		MeteorTNTfuse = config.getInt("MeteorTNTfuse", fuse, MeteorTNTfuse, 0, 10000, "");
		NuclearTNTfuse = config.getInt("NuclearTNTfuse", fuse, NuclearTNTfuse, 0, 10000, "");
		OceanTNTfuse = config.getInt("OceanTNTfuse", fuse, OceanTNTfuse, 0, 10000, "");
		Pompeiifuse = config.getInt("Pompeiifuse", fuse, Pompeiifuse, 0, 10000, "");
		PoseidonsWavefuse = config.getInt("PoseidonsWavefuse", fuse, PoseidonsWavefuse, 0, 10000, "");
		ReactionDynamitefuse = config.getInt("ReactionDynamitefuse", fuse, ReactionDynamitefuse, 0, 10000, "");
		ReactionTNTfuse = config.getInt("ReactionTNTfuse", fuse, ReactionTNTfuse, 0, 10000, "");
		SandFirework2fuse = config.getInt("SandFirework2fuse", fuse, SandFirework2fuse, 0, 10000, "");
		SandFireworkfuse = config.getInt("SandFireworkfuse", fuse, SandFireworkfuse, 0, 10000, "");
		SnowTNTfuse = config.getInt("SnowTNTfuse", fuse, SnowTNTfuse, 0, 10000, "");
		SpiralTNTfuse = config.getInt("SpiralTNTfuse", fuse, SpiralTNTfuse, 0, 10000, "");
		TimerDynamitefuse = config.getInt("TimerDynamitefuse", fuse, TimerDynamitefuse, 0, 10000, "");
		TimerTNTfuse = config.getInt("TimerTNTfuse", fuse, TimerTNTfuse, 0, 10000, "");
		TNTFireworkfuse = config.getInt("TNTFireworkfuse", fuse, TNTFireworkfuse, 0, 10000, "");

		// Sizes are floats bounded 0 to 1000, so a stored 0 is accepted.
		ChemicalDynamitesize = config.getFloat("ChemicalDynamitesize", size, ChemicalDynamitesize, 0.0F, 1000.0F, "");
		ChemicalMeltsize = config.getFloat("ChemicalMeltsize", size, ChemicalMeltsize, 0.0F, 1000.0F, "");
		ChemicalTNTsize = config.getFloat("ChemicalTNTsize", size, ChemicalTNTsize, 0.0F, 1000.0F, "");
		ChicxulubCratersize = config.getFloat("ChicxulubCratersize", size, ChicxulubCratersize, 0.0F, 1000.0F, "");
		Chicxulubsize = config.getFloat("Chicxulubsize", size, Chicxulubsize, 0.0F, 1000.0F, "");
		CompactDynamitesize = config.getFloat("CompactDynamitesize", size, CompactDynamitesize, 0.0F, 1000.0F, "");
		CompactTNTsize = config.getFloat("CompactTNTsize", size, CompactTNTsize, 0.0F, 1000.0F, "");
		CubicTNTsize = config.getFloat("CubicTNTsize", size, CubicTNTsize, 0.0F, 1000.0F, "");
		DiggingTNTsize = config.getFloat("DiggingTNTsize", size, DiggingTNTsize, 0.0F, 1000.0F, "");
		// The only size with a lower bound above 0.
		DrillingTNTsize = config.getFloat("DrillingTNTsize", size, DrillingTNTsize, 3.0F, 1000.0F, "");
		DustBowlsize = config.getFloat("DustBowlsize", size, DustBowlsize, 0.0F, 1000.0F, "");
		Dynamitesize = config.getFloat("Dynamitesize", size, Dynamitesize, 0.0F, 1000.0F, "");
		Dynamitex100size = config.getFloat("Dynamitex100size", size, Dynamitex100size, 0.0F, 1000.0F, "");
		Dynamitex20size = config.getFloat("Dynamitex20size", size, Dynamitex20size, 0.0F, 1000.0F, "");
		Dynamitex500size = config.getFloat("Dynamitex500size", size, Dynamitex500size, 0.0F, 1000.0F, "");
		Dynamitex5size = config.getFloat("Dynamitex5size", size, Dynamitex5size, 0.0F, 1000.0F, "");
		EasterEggsize = config.getFloat("EasterEggsize", size, EasterEggsize, 0.0F, 1000.0F, "");
		EnderDynamitesize = config.getFloat("EnderDynamitesize", size, EnderDynamitesize, 0.0F, 1000.0F, "");
		EnderTNTsize = config.getFloat("EnderTNTsize", size, EnderTNTsize, 0.0F, 1000.0F, "");
		EruptingTNTsize = config.getFloat("EruptingTNTsize", size, EruptingTNTsize, 0.0F, 1000.0F, "");
		FireDynamitesize = config.getFloat("FireDynamitesize", size, FireDynamitesize, 0.0F, 1000.0F, "");
		FireTNTsize = config.getFloat("FireTNTsize", size, FireTNTsize, 0.0F, 1000.0F, "");
		FlatDynamitesize = config.getFloat("FlatDynamitesize", size, FlatDynamitesize, 0.0F, 1000.0F, "");
		FlatTNTsize = config.getFloat("FlatTNTsize", size, FlatTNTsize, 0.0F, 1000.0F, "");
		FloatingDynamitesize = config.getFloat("FloatingDynamitesize", size, FloatingDynamitesize, 0.0F, 1000.0F, "");
		FloatingIslandDynamitesize = config.getFloat("FloatingIslandDynamitesize", size, FloatingIslandDynamitesize, 0.0F, 1000.0F, "");
		FloatingIslandTNTsize = config.getFloat("FloatingIslandTNTsize", size, FloatingIslandTNTsize, 0.0F, 1000.0F, "");
		FloatingTNTsize = config.getFloat("FloatingTNTsize", size, FloatingTNTsize, 0.0F, 1000.0F, "");
		GhostDynamitesize = config.getFloat("GhostDynamitesize", size, GhostDynamitesize, 0.0F, 1000.0F, "");
		GhostTNTsize = config.getFloat("GhostTNTsize", size, GhostTNTsize, 0.0F, 1000.0F, "");
		GlobalDisastersize = config.getFloat("GlobalDisastersize", size, GlobalDisastersize, 0.0F, 1000.0F, "");
		GravityTNTsize = config.getFloat("GravityTNTsize", size, GravityTNTsize, 0.0F, 1000.0F, "");
		GroveDynamitesize = config.getFloat("GroveDynamitesize", size, GroveDynamitesize, 0.0F, 1000.0F, "");
		GroveTNTsize = config.getFloat("GroveTNTsize", size, GroveTNTsize, 0.0F, 1000.0F, "");
		HeavensGatesize = config.getFloat("HeavensGatesize", size, HeavensGatesize, 0.0F, 1000.0F, "");
		HellFireDynamitesize = config.getFloat("HellFireDynamitesize", size, HellFireDynamitesize, 0.0F, 1000.0F, "");
		HellFireTNTsize = config.getFloat("HellFireTNTsize", size, HellFireTNTsize, 0.0F, 1000.0F, "");
		HellsGatesize = config.getFloat("HellsGatesize", size, HellsGatesize, 0.0F, 1000.0F, "");
		HouseTNTsize = config.getFloat("HouseTNTsize", size, HouseTNTsize, 0.0F, 1000.0F, "");
		IceDynamitesize = config.getFloat("IceDynamitesize", size, IceDynamitesize, 0.0F, 1000.0F, "");
		InvertedTNTsize = config.getFloat("InvertedTNTsize", size, InvertedTNTsize, 0.0F, 1000.0F, "");
		LightningDynamitesize = config.getFloat("LightningDynamitesize", size, LightningDynamitesize, 0.0F, 1000.0F, "");
		LightningTNTsize = config.getFloat("LightningTNTsize", size, LightningTNTsize, 0.0F, 1000.0F, "");
		MeteorDynamitesize = config.getFloat("MeteorDynamitesize", size, MeteorDynamitesize, 0.0F, 1000.0F, "");
		MeteorShowerTNTsize = config.getFloat("MeteorShowerTNTsize", size, MeteorShowerTNTsize, 0.0F, 1000.0F, "");
		MeteorTNTsize = config.getFloat("MeteorTNTsize", size, MeteorTNTsize, 0.0F, 1000.0F, "");
		NuclearTNTsize = config.getFloat("NuclearTNTsize", size, NuclearTNTsize, 0.0F, 1000.0F, "");
		OceanDynamitesize = config.getFloat("OceanDynamitesize", size, OceanDynamitesize, 0.0F, 1000.0F, "");
		OceanTNTsize = config.getFloat("OceanTNTsize", size, OceanTNTsize, 0.0F, 1000.0F, "");
		PompeiiLavasize = config.getFloat("PompeiiLavasize", size, PompeiiLavasize, 0.0F, 1000.0F, "");
		PompeiiRocksize = config.getFloat("PompeiiRocksize", size, PompeiiRocksize, 0.0F, 1000.0F, "");
		Pompeiisize = config.getFloat("Pompeiisize", size, Pompeiisize, 0.0F, 1000.0F, "");
		PoseidonsWavesize = config.getFloat("PoseidonsWavesize", size, PoseidonsWavesize, 0.0F, 1000.0F, "");
		ReactionDynamitesize = config.getFloat("ReactionDynamitesize", size, ReactionDynamitesize, 0.0F, 1000.0F, "");
		ReactionTNTsize = config.getFloat("ReactionTNTsize", size, ReactionTNTsize, 0.0F, 1000.0F, "");
		SandFireworksize = config.getFloat("SandFireworksize", size, SandFireworksize, 0.0F, 1000.0F, "");
		SnowDynamitesize = config.getFloat("SnowDynamitesize", size, SnowDynamitesize, 0.0F, 1000.0F, "");
		SnowTNTsize = config.getFloat("SnowTNTsize", size, SnowTNTsize, 0.0F, 1000.0F, "");
		SphereDynamitesize = config.getFloat("SphereDynamitesize", size, SphereDynamitesize, 0.0F, 1000.0F, "");
		SpiralTNTsize = config.getFloat("SpiralTNTsize", size, SpiralTNTsize, 0.0F, 1000.0F, "");
		TimerTNTsize = config.getFloat("TimerTNTsize", size, TimerTNTsize, 0.0F, 1000.0F, "");
		TNTFireworksize = config.getFloat("TNTFireworksize", size, TNTFireworksize, 0.0F, 1000.0F, "");
		TNTx20size = config.getFloat("TNTx20size", size, TNTx20size, 0.0F, 1000.0F, "");
		Uraniumsize = config.getFloat("Uraniumsize", size, Uraniumsize, 0.0F, 1000.0F, "");

		// The lower bound of 2 matches the stated minimum on the fields.
		Chicxulubsmoothness = config.getInt("Chicxulubsmoothness", smoothness, Chicxulubsmoothness, 2, 64, "");
		CubicTNTsmoothness = config.getInt("CubicTNTsmoothness", smoothness, CubicTNTsmoothness, 2, 64, "");
		EasterEggsmoothness = config.getInt("EasterEggsmoothness", smoothness, EasterEggsmoothness, 2, 64, "");
		GroveTNTsmoothness = config.getInt("GroveTNTsmoothness", smoothness, GroveTNTsmoothness, 2, 64, "");
		HouseTNTsmoothness = config.getInt("HouseTNTsmoothness", smoothness, HouseTNTsmoothness, 2, 64, "");
		MeteorShowerTNTsmoothness = config.getInt("MeteorShowerTNTsmoothness", smoothness, MeteorShowerTNTsmoothness, 2, 64, "");
		OceanTNTsmoothness = config.getInt("OceanTNTsmoothness", smoothness, OceanTNTsmoothness, 2, 64, "");
		SpiralTNTsmoothness = config.getInt("SpiralTNTsmoothness", smoothness, SpiralTNTsmoothness, 2, 64, "");

		// The custom TNT keys have their own bounds, differing by key, and all are kept in the
		// custom tnt section.
		CustomTNTspawnXcoordinate = config.getFloat("CustomTNTspawnXcoordinate", custom, CustomTNTspawnXcoordinate, -256.0F, 256.0F, "");
		CustomTNTspawnYcoordinate = config.getFloat("CustomTNTspawnYcoordinate", custom, CustomTNTspawnYcoordinate, -256.0F, 256.0F, "");
		CustomTNTspawnZcoordinate = config.getFloat("CustomTNTspawnZcoordinate", custom, CustomTNTspawnZcoordinate, -256.0F, 256.0F, "");
		CustomTNTexplosionSmoothness = config.getInt("CustomTNTexplosionSmoothness", custom, CustomTNTexplosionSmoothness, 2, 64, "");
		CustomTNTexplosionWidth = config.getFloat("CustomTNTexplosionWidth", custom, CustomTNTexplosionWidth, 0.0F, 100.0F, "");
		CustomTNTexplosionHeight = config.getFloat("CustomTNTexplosionHeight", custom, CustomTNTexplosionHeight, 0.0F, 100.0F, "");
		CustomTNTexplosionLength = config.getFloat("CustomTNTexplosionLength", custom, CustomTNTexplosionLength, 0.0F, 100.0F, "");
		CustomTNTactsLikeFlatTNT_changeToZero = config.getFloat("CustomTNTactsLikeFlatTNT_changeToZero", custom, CustomTNTactsLikeFlatTNT_changeToZero, 0.0F, 1.0F, "");
		CustomTNTallBlocksHaveWeakResistance = config.getBoolean("CustomTNTallBlocksHaveWeakResistance", custom, CustomTNTallBlocksHaveWeakResistance, "");
		CustomTNTdoesDamageToPlayer = config.getBoolean("CustomTNTdoesDamageToPlayer", custom, CustomTNTdoesDamageToPlayer, "");
		CustomTNTifDamageToPlayer_damageAmount = config.getFloat("CustomTNTifDamageToPlayer_damageAmount", custom, CustomTNTifDamageToPlayer_damageAmount, 0.0F, 100.0F, "");
		CustomTNTPlayerKnockBack = config.getFloat("CustomTNTPlayerKnockBack", custom, CustomTNTPlayerKnockBack, 0.0F, 100.0F, "");
		CustomTNTleavesDestroyedBlocks = config.getBoolean("CustomTNTleavesDestroyedBlocks", custom, CustomTNTleavesDestroyedBlocks, "");
		CustomTNTifLeavesDestroyedBlocks_RatioOfBlocksDestroyedGetsDropped = config.getFloat("CustomTNTifLeavesDestroyedBlocks_RatioOfBlocksDestroyedGetsDropped", custom, CustomTNTifLeavesDestroyedBlocks_RatioOfBlocksDestroyedGetsDropped, 0.0F, 100.0F, "");
		CustomTNTplacesBlocksAfterExplosion = config.getBoolean("CustomTNTplacesBlocksAfterExplosion", custom, CustomTNTplacesBlocksAfterExplosion, "");
		CustomTNTplacesSecondaryBlocksAfterExplosion = config.getBoolean("CustomTNTplacesSecondaryBlocksAfterExplosion", custom, CustomTNTplacesSecondaryBlocksAfterExplosion, "");
		CustomTNTplacesTertiaryBlocksAfterExplosion = config.getBoolean("CustomTNTplacesTertiaryBlocksAfterExplosion", custom, CustomTNTplacesTertiaryBlocksAfterExplosion, "");
		// These three values are read as plain integers with no check here that they match any
		// block.
		CustomTNTtypeOfBlockPlaced = config.getInt("CustomTNTtypeOfBlockPlaced", custom, CustomTNTtypeOfBlockPlaced, 0, 4095, "");
		CustomTNTsecondaryTypeOfBlockPlaced = config.getInt("CustomTNTsecondaryTypeOfBlockPlaced", custom, CustomTNTsecondaryTypeOfBlockPlaced, 0, 4095, "");
		CustomTNTtertiaryTypeOfBlockPlaced = config.getInt("CustomTNTtertiaryTypeOfBlockPlaced", custom, CustomTNTtertiaryTypeOfBlockPlaced, 0, 4095, "");
		// Each of the three values is bounded 1 to 3.
		CustomTNThowCommonIsBlock = config.getInt("CustomTNThowCommonIsBlock", custom, CustomTNThowCommonIsBlock, 1, 3, "");
		CustomTNThowCommonIsBlock2 = config.getInt("CustomTNThowCommonIsBlock2", custom, CustomTNThowCommonIsBlock2, 1, 3, "");
		CustomTNThowCommonIsBlock3 = config.getInt("CustomTNThowCommonIsBlock3", custom, CustomTNThowCommonIsBlock3, 1, 3, "");
		CustomTNThowHighWillBlocksPlacedByExplosionBeStacked = config.getInt("CustomTNThowHighWillBlocksPlacedByExplosionBeStacked", custom, CustomTNThowHighWillBlocksPlacedByExplosionBeStacked, 1, 255, "");

		// Writes the file back, so keys the getters above added with their defaults and bounds now
		// appear in it, and a first run leaves a complete file.
		config.save();
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event)
	{
		// Blocks and items register themselves when made
		GroveTNT = new BlockGroveTNT(0);
		Meteorite = new BlockMeteorite(0);
		// The result is dropped; the call is kept for what the constructor itself does.
		new BlockChicxulub(0);
		new BlockCompactTNT(0);
		new BlockCubicTNT(0);
		new BlockCustomTNT(0);
		FireTNT = new BlockFireTNT(0);
		new BlockFlatTNT(0);
		new BlockFloatingIslandTNT(0);
		new BlockFloatingTNT(0);
		new BlockMankindsMark(0);
		new BlockMeteorShowerTNT(0);
		new BlockMeteorTNT(0);
		new BlockMiningFlatTNT(0);
		new BlockMountainTopRemoval(0);
		MultiplyTNT = new BlockMultiplyTNT(0);
		new BlockNuclearWaste(0);
		new BlockOceanTNT(0);
		// tabAlnoVia's icon reads this field, so the field must be set before that tab is drawn.
		TimerTNT = new BlockTimerTNT(0);
		new BlockTNTx5(0);
		TNTx20 = new BlockTNTx20(0);
		new BlockTNTx100(0);
		new BlockTNTx500(0);
		new BlockUraniumOre(0);
		new BlockVaporizeTNT(0);
		SnowTNT = new BlockSnowTNT(0);
		new BlockNuclearTNT(0);
		new BlockPickleHam(0);
		new BlockPompeii(0);
		new BlockPoseidonsWave(0);
		new BlockReactionTNT(0);
		new BlockTNTFirework(0);

		// Items are made after all blocks; only the Uranium item is kept.
		new ItemTimerDynamite(0);
		new ItemAnimalDynamite(0);
		// tabDynamite returns this field as its icon.
		Uranium = new ItemUranium(0);
		new ItemVaporizeDynamite(0);

		// Ids follow call order, starting at 0: AnimalDynamite gets 0, Astroid2Primed gets 1, and
		// so on through the 96 calls until WoodHouseTNTPrimed gets 95. Inserting or removing a
		// call shifts the id of every later entity, so client and server must run the same list in
		// the same order.
		register(EntityAnimalDynamite.class);
		register(EntityAstroid2Primed.class);
		register(EntityAstroidPrimed.class);
		register(EntityBrickHouseTNTPrimed.class);
		register(EntityChemicalDynamite.class);
		register(EntityChemicalMeltPrimed.class);
		register(EntityChemicalTNTPrimed.class);
		register(EntityChicxulub2Primed.class);
		register(EntityChicxulubPrimed.class);
		register(EntityCompactDynamite.class);
		register(EntityCompactTNTPrimed.class);
		register(EntityCubicDynamite.class);
		register(EntityCubicTNTPrimed.class);
		register(EntityCustomTNTPrimed.class);
		register(EntityDiggingDynamite.class);
		register(EntityDiggingTNTPrimed.class);
		register(EntityDrillingTNTPrimed.class);
		register(EntityDustBowlPrimed.class);
		register(EntityDynamite.class);
		register(EntityDynamiteFirework.class);
		register(EntityDynamitex100.class);
		register(EntityDynamitex20.class);
		register(EntityDynamitex5.class);
		register(EntityDynamitex500.class);
		register(EntityEnderDynamite.class);
		register(EntityEnderTNTPrimed.class);
		register(EntityEruptingDynamite.class);
		register(EntityEruptingTNTPrimed.class);
		register(EntityFireDynamite.class);
		register(EntityFireTNTPrimed.class);
		register(EntityFlatDynamite.class);
		register(EntityFlatTNTPrimed.class);
		register(EntityFloatingDynamite.class);
		register(EntityFloatingIslandDynamite.class);
		register(EntityFloatingIslandTNTPrimed.class);
		register(EntityFloatingTNTPrimed.class);
		register(EntityGhostDynamite.class);
		register(EntityGhostTNTPrimed.class);
		register(EntityGlobalDisasterPrimed.class);
		register(EntityGravityTNTPrimed.class);
		register(EntityGroveDynamite.class);
		register(EntityGroveTNTPrimed.class);
		register(EntityHeavensGatePrimed.class);
		register(EntityHellFireDynamite.class);
		register(EntityHellFireTNTPrimed.class);
		register(EntityHellsGatePrimed.class);
		register(EntityHexahedronPrimed.class);
		register(EntityHouseTNTPrimed.class);
		register(EntityIceDynamite.class);
		register(EntityIceTNTPrimed.class);
		register(EntityInvertedTNTPrimed.class);
		register(EntityLightningDynamite.class);
		register(EntityLightningTNTPrimed.class);
		register(EntityMankindsMarkPrimed.class);
		register(EntityMeteorDynamite.class);
		register(EntityMeteorDynamitePrimed.class);
		register(EntityMeteorShowerTNTPrimed.class);
		register(EntityMeteorShowerTNTPrimed2.class);
		register(EntityMeteorTNTPrimed.class);
		register(EntityMeteorTNTPrimed2.class);
		register(EntityMiningFlatTNTPrimed.class);
		register(EntityMountainTopRemovalPrimed.class);
		register(EntityMultiplyTNTPrimed.class);
		register(EntityNuclearTNT2Primed.class);
		register(EntityNuclearTNTPrimed.class);
		register(EntityOceanDynamite.class);
		register(EntityOceanTNTPrimed.class);
		register(EntityPickleHam2Primed.class);
		register(EntityPickleHam3Primed.class);
		register(EntityPickleHamPrimed.class);
		register(EntityPompeiiPrimed.class);
		register(EntityPompeiiRockPrimed.class);
		register(EntityPoseidonsWavePrimed.class);
		register(EntityReactionDynamite.class);
		register(EntityReactionTNTPrimed.class);
		register(EntitySandFireworkPrimed.class);
		register(EntitySandFireworkPrimed2.class);
		register(EntitySnowDynamite.class);
		register(EntitySnowTNTPrimed.class);
		register(EntitySphereDynamite.class);
		register(EntitySpiralTNTPrimed.class);
		register(EntityTNTFireworkPrimed.class);
		register(EntityTNTx100Primed.class);
		register(EntityTNTx20Primed.class);
		register(EntityTNTx500Primed.class);
		register(EntityTNTx5Primed.class);
		register(EntityTheRevolutionPrimed.class);
		register(EntityTheRevolutionPrimed2.class);
		register(EntityTimerDynamite.class);
		register(EntityTimerTNTPrimed.class);
		register(EntityUranium.class);
		register(EntityUranium2Primed.class);
		register(EntityUraniumPrimed.class);
		register(EntityVaporizeDynamite.class);
		register(EntityVaporizeTNTPrimed.class);
		register(EntityWoodHouseTNTPrimed.class);

		// registerRenderers is marked client-only and is stripped from the class on a dedicated
		// server. This check keeps init from calling it there.
		if (event.getSide().isClient())
		{
			registerRenderers();
		}
	}

	/** Binds the renderers of the entities drawn with their own model, on the client only. */
	@SideOnly(Side.CLIENT)
	private void registerRenderers()
	{
		// Each of the four renderers is built around the same object, returned by
		// Minecraft.func_71410_x().func_175598_ae(). Entity classes not listed here get no
		// renderer from this method.
		RenderingRegistry.registerEntityRenderingHandler(EntityChicxulubPrimed.class, new RenderChicxulubPrimed(Minecraft.func_71410_x().func_175598_ae()));
		RenderingRegistry.registerEntityRenderingHandler(EntityMeteorDynamitePrimed.class, new RenderMeteorDynamitePrimed(Minecraft.func_71410_x().func_175598_ae()));
		RenderingRegistry.registerEntityRenderingHandler(EntityMeteorTNTPrimed2.class, new RenderMeteorTNTPrimed(Minecraft.func_71410_x().func_175598_ae()));
		RenderingRegistry.registerEntityRenderingHandler(EntityTimerTNTPrimed.class, new RenderTimerTNTPrimed(Minecraft.func_71410_x().func_175598_ae()));
	}

	/**
	 * Registers an entity under its class name without the leading "Entity", e.g. "OceanTNTPrimed",
	 * with the next free id.
	 */
	private void register(Class<? extends Entity> entityClass)
	{
		// Drops the first six characters without checking that they spell Entity; for example,
		// EntityUranium becomes "Uranium". A simple name shorter than six characters would make
		// substring throw StringIndexOutOfBoundsException.
		String name = entityClass.getSimpleName().substring("Entity".length());
		// The post-increment uses the current counter and then advances it, so ids are 0, 1, 2 and
		// so on across calls. The trailing arguments are, in order, a tracking range of 64, an
		// update frequency of 10, and velocity updates sent to clients.
		EntityRegistry.registerModEntity(entityClass, name, entityId++, this, 64, 10, true);
	}
}
