/*
 * Checks one pohyb step of a Kulicka: a true direction flag shrinks that coordinate by one pixel
 * and false grows it, except at an edge it is heading out of.
 */
package lorvono;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class KulickaTest {

  private static Kulicka moved(int x, int y, boolean vodorovne, boolean svisle) {
    Kulicka k = new Kulicka();
    k.setOsa_x(x);
    k.setOsa_y(y);
    k.setVodorovne(vodorovne);
    k.setSvisle(svisle);
    k.pohyb();
    return k;
  }

  @Test
  void stepsOnePixelOnEachAxisAlongItsDirections() {
    Kulicka k = moved(100, 50, true, false);
    assertEquals(99, k.getOsa_x());
    assertEquals(51, k.getOsa_y());
  }

  @Test
  void turnsBackAtTheEdges() {
    // At x 375 growing and y 0 shrinking, both axes step one pixel back inward.
    Kulicka k = moved(375, 0, false, true);
    assertEquals(374, k.getOsa_x());
    assertEquals(1, k.getOsa_y());

    k = moved(0, 275, true, false);
    assertEquals(1, k.getOsa_x());
    assertEquals(274, k.getOsa_y());
  }
}
