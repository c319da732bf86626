/*
 * Runs the plugin end to end through the stub server's console and checks only the text it prints.
 * Each test feeds newline-separated commands to System.in and captures everything printed until
 * the input runs out. Because the config file is deleted before every test, saved banks are only
 * seen by a second start inside the same test.
 */
package fr.velmeza.bank;

import static org.hamcrest.CoreMatchers.*;
import static org.junit.Assert.*;

import java.io.*;
import org.bukkit.Server;
import org.junit.*;

public class OmegaBankTest {
  static final File CONFIG = new File("plugins/OmegaBank/config.yml");
  /**
   * This is the start of the line printed when a bank inventory opens. The slot count follows it,
   * since an inventory prints as name, " (size slots) " and then its items.
   */
  static final String BANK = " opens Votre banque personnel : (";

  /**
   * Because no "stop" line is sent, the server reads until the input is exhausted. System.out is
   * then restored, but System.in stays replaced.
   */
  static String start(String lines) throws Exception {
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    System.setIn(new ByteArrayInputStream(lines.getBytes()));
    System.setOut(new PrintStream(printed));
    Server.main(null);
    System.setOut(out);
    return printed.toString();
  }

  static void assertPrinted(String out, String... texts) {
    for (String text : texts) assertThat(out, containsString(text));
  }

  @Before
  public void newWorld() {
    CONFIG.delete();
  }

  @Test
  public void gradeXpDoublesExperience() throws Exception {
    // With grade.xp, 5 experience becomes 10; without it, the amount stays at 5.
    assertPrinted(start("Steve join grade.xp\nAlex join\nSteve xp 5\nAlex xp 5"), "[Steve] gains 10 ", "[Alex] gains 5 ");
    assertTrue(CONFIG.exists());
  }

  @Test
  public void eachRankGetsItsBankKeptAcrossRestart() throws Exception {
    String out = start("Steve join bank.mvp\nSteve click bank_player\nSteve put 26 COAL 5\nSteve close\nAlex join bank.vip+\n"
        + "Alex click bank_player\nBob join bank.vip\nBob click bank_player\nEve join\nEve click bank_player");
    // The bank size follows the rank: mvp gives 27 slots, vip+ gives 18 and vip gives 9. A player
    // with none of these ranks is refused.
    assertPrinted(out, "[Steve]" + BANK + "27 slots) [PISTON_EXTENSION x1, null", "[Alex]" + BANK + "18", "[Bob]" + BANK + "9",
        "[Eve] Vous devez disposer des grades");
    assertThat(out, not(containsString("[Eve] opens")));
    // This second start runs against the saved config. Steve first opens it as vip, seeing 9
    // slots, and then reopens it as mvp. The coal in slot 26 must still be there, so closing the
    // smaller bank cannot drop the slots beyond its size.
    assertPrinted(start("Steve join bank.vip\nSteve click bank_player\nSteve close\nSteve join bank.mvp\nSteve click bank_player"), "COAL x5]");
  }

  @Test
  public void operatorOpensAPlayersBank() throws Exception {
    // The operator first sees a 9-slot bank and then, after Steve stores coal, a 27-slot bank. The
    // coal the operator puts in slot 26 then reaches Steve. The remaining lines check the
    // refusals: the console, a player without the grade, an unknown player and a missing name.
    assertPrinted(start("Admin join op\nSteve join bank.mvp\nAdmin /bank Steve\nAdmin close\nSteve click bank_player\n"
        + "Steve put 1 COAL 5\nSteve close\nAdmin /bank Steve\nAdmin put 26 COAL 2\nAdmin close\n"
        + "Steve click bank_player\nconsole /bank Steve\nSteve /bank Steve\nAdmin /bank Bob\nAdmin /bank"),
        "[Admin]" + BANK + "9 slots) [PISTON_EXTENSION x1, null", "[Admin]" + BANK + "27 slots) [PISTON_EXTENSION x1, COAL x5",
        "null, COAL x2]", "[console] Commande uniquement", "[Steve] Vous devez disposer du grade", "Ce joueur est introuvable", "[Admin] /bank ?");
  }
}
