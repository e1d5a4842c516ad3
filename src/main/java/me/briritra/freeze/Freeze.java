package me.briritra.freeze;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import me.briritra.freeze.commands.FreezePlayer;
import me.briritra.freeze.event.player.PlayerMove;

import org.bukkit.Location;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Freeze extends JavaPlugin{

	/**
	 * Saved position per frozen player name. The move listener teleports frozen players back here,
	 * so every name in frozen needs an entry.
	 */
	public static Map<String, Location> frozenloc = new HashMap<String, Location>();
	/**
	 * Names of frozen players, read statically by the move listener on each move that passes its
	 * distance check.
	 */
	public static List<String> frozen = new ArrayList<String>();
	/********
	 * Start of Plugin
	 */
	
	//this activates once the plugin is enabled.
	@Override
	public void onEnable(){
		PluginDescriptionFile pdfFile = this.getDescription();
		Logger logger = this.getLogger();
		
		this.registerCommands();
		this.registerEvents();
		this.registerConfig();
		
		logger.info(pdfFile.getName() + " has been enabled! (V." + pdfFile.getVersion() + ")");
	}
	
	//this activates once the plugin is disabled.
	@Override
	public void onDisable(){
		PluginDescriptionFile pdfFile = this.getDescription();
		Logger logger = this.getLogger();
		
		logger.info(pdfFile.getName() + " has been Disabled (V." + pdfFile.getVersion() + ")");		
	}
	
	/********
	 * End of Plugin
	 */
	
	
	//this is used to register commands
	public void registerCommands(){
		this.getCommand("freeze").setExecutor(new FreezePlayer());
	}
	
	//this is used to register events
	public void registerEvents(){
		PluginManager pm = getServer().getPluginManager();
		pm.registerEvents(new PlayerMove(this), this);
	}
	
	//this is used to save the config with its defaults into the plugin's folder
	public void registerConfig(){
		// Missing keys take their default values before saveConfig writes the file.
		this.getConfig().options().copyDefaults(true);
		saveConfig();
	}
	
}
