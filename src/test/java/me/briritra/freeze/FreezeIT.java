package me.briritra.freeze;

import java.io.*;
import java.nio.file.*;

import org.junit.*;

public class FreezeIT{
	
	/**
	 * Holds the console text followed by the config.yml contents, and every test searches this one
	 * string.
	 */
	static String out;
	
	//a console session's output, then its saved config
	@BeforeClass
	public static void session() throws Exception{
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		// al joins at 0 64 0 and is frozen; both later moves print him at 0.0,64.0,0.0, and once
		// the second /freeze al unfreezes him, the move to 2 sticks.
		System.setIn(new ByteArrayInputStream("al 0 64 0\n/freeze\n/freeze bo\n/freeze al\nal 0.05 64 0\nal 0 64 0\n/freeze al\nal 2 64 0".getBytes()));
		System.setOut(new PrintStream(buffer));
		System.setErr(System.out);
		standin.ServerStandIn.main(new String[]{"target/freeze-1.0.jar"});
		out = buffer + Files.readString(Path.of("target/Freeze/config.yml"));
	}
	
	static void printed(String text){
		// The whole output is the failure message, so a failed check shows everything that was
		// printed.
		Assert.assertTrue(out, out.contains(text));
	}
	
	@Test
	public void enabling(){
		printed("Freeze has been enabled! (V.1.0)");
		printed("TS IP");
	}
	
	@Test
	public void disabling(){
		printed("Freeze has been Disabled (V.1.0)");
	}
	
	@Test
	public void freezeCommand(){
		printed("/freeze <player>\nCONSOLE: \u00a7cbo is not online\nCONSOLE: al is now frozen");
	}
	
	@Test
	public void frozenMove(){
		printed("al: \u00a7cYou are frozen \u00a7ets.example.com\nal at 0.0,64.0,0.0\nal at 0.0,64.0,0.0\nCONSOLE: al is no");
		printed("al at 2.0");
	}
}
