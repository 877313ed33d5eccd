package lorvono;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import org.junit.jupiter.api.Test;

/** Drives the applet as its host does; java.applet.Applet needs a display, so run under Xvfb. */
class AnimaceTest {

  private final Animace animace = new Animace();
  private Kulicka[] kulicka;

  private void init() throws Exception {
    animace.init();
    Field f = Animace.class.getDeclaredField("kulicka");
    f.setAccessible(true);
    kulicka = (Kulicka[]) f.get(animace);
  }

  private void place(int x, int osa_x, int osa_y, boolean vodorovne, boolean svisle) {
    kulicka[x].setOsa_x(osa_x);
    kulicka[x].setOsa_y(osa_y);
    kulicka[x].setVodorovne(vodorovne);
    kulicka[x].setSvisle(svisle);
  }

  private void awaitEveryBallMoved() throws InterruptedException {
    int[] start = new int[25];
    for (int x = 0; x < 25; x++) {
      start[x] = kulicka[x].getOsa_x();
    }
    long end = System.currentTimeMillis() + 5000;
    for (int x = 0; x < 25; x++) {
      while (kulicka[x].getOsa_x() == start[x]) {
        assertTrue(System.currentTimeMillis() < end, "ball " + x + " did not move");
        Thread.sleep(10);
      }
    }
  }

  private void stopAndAwaitThreads() throws InterruptedException {
    Thread[] threads = animace.animator.clone();
    animace.stop();
    assertFalse(animace.exist());
    for (Thread t : threads) {
      t.join(5000);
      assertFalse(t.isAlive());
    }
  }

  @Test
  void startMovesEveryBallOnItsOwnThreadStopEndsThemAndDestroyClears() throws Exception {
    init();
    // A 5 by 5 grid, 40 apart and all moving the same way, so that no two balls touch.
    for (int x = 0; x < 25; x++) {
      place(x, 50 + 40 * (x % 5), 20 + 40 * (x / 5), false, false);
      kulicka[x].setSpeed(5);
    }
    animace.start();
    assertTrue(animace.exist());
    awaitEveryBallMoved();
    Thread[] first = animace.animator.clone();
    animace.stop();
    // Restarted at once, while the old threads sleep: they must end and leave the new ones to run.
    animace.start();
    for (int x = 0; x < 25; x++) {
      assertNotSame(first[x], animace.animator[x]);
      first[x].join(5000);
      assertFalse(first[x].isAlive());
    }
    awaitEveryBallMoved();
    stopAndAwaitThreads();

    animace.destroy();
    for (int x = 0; x < 25; x++) {
      assertNull(kulicka[x]);
      assertNull(animace.animator[x]);
    }
  }

  @Test
  void uhybTurnsBothBallsAtTheEdgeTheyMeet() throws Exception {
    init();
    // This ball at (100,50) with its directions; the other ball's place and directions; then
    // the directions both should have afterwards. True means x or y shrinks.
    Object[][] cases = {
      // moving right and down, the other at the right edge: as the comment in uhyb shows
      {false, false, 110, 55, true, true, /* after */ true, false, false, true},
      {true, true, 90, 45, false, false, false, true, true, false},      // left edge
      {true, false, 95, 60, true, true, true, true, true, false},        // bottom edge
      {false, true, 105, 40, false, false, false, false, false, true},   // top edge
      {false, false, 110, 60, true, true, true, true, false, false},     // corner to corner
      {false, false, 111, 55, true, true, false, false, true, true},     // one pixel apart
      {false, false, 105, 61, true, true, false, false, true, true},     // one pixel apart
    };
    for (int x = 2; x < 25; x++) {
      place(x, 300, 250, false, false);
    }
    for (Object[] c : cases) {
      place(0, 100, 50, (Boolean) c[0], (Boolean) c[1]);
      place(1, (Integer) c[2], (Integer) c[3], (Boolean) c[4], (Boolean) c[5]);
      animace.uhyb(0);
      String at = "other ball at (" + c[2] + "," + c[3] + ")";
      assertEquals(c[6], kulicka[0].getVodorovne(), at);
      assertEquals(c[7], kulicka[0].getSvisle(), at);
      assertEquals(c[8], kulicka[1].getVodorovne(), at);
      assertEquals(c[9], kulicka[1].getSvisle(), at);
    }
  }

  @Test
  void paintDrawsEachSetSlotsBallAsACircleOrSquareInItsColour() throws Exception {
    init();
    place(0, 20, 20, false, false);
    kulicka[0].tvar = true;
    kulicka[0].setBarva(3);
    place(1, 60, 20, false, false);
    kulicka[1].tvar = false;
    kulicka[1].setBarva(8);
    place(2, 100, 20, false, false);
    animace.animator = new Thread[25];
    animace.animator[0] = new Thread();
    animace.animator[1] = new Thread();

    BufferedImage image = new BufferedImage(385, 285, BufferedImage.TYPE_INT_RGB);
    Graphics g = image.getGraphics();
    g.setColor(Color.white);
    g.fillRect(0, 0, 385, 285);
    animace.paint(g);

    int red = Color.red.getRGB();
    int blue = Color.blue.getRGB();
    int white = Color.white.getRGB();
    assertEquals(red, image.getRGB(25, 25));
    assertEquals(white, image.getRGB(20, 20), "a circle leaves its corners");
    assertEquals(blue, image.getRGB(60, 20));
    assertEquals(blue, image.getRGB(69, 29));
    assertEquals(white, image.getRGB(70, 30), "10 by 10");
    for (int y = 0; y < 285; y++) {
      for (int x = 80; x < 385; x++) {
        assertEquals(white, image.getRGB(x, y), "nothing drawn for an empty slot");
      }
    }
  }
}
