/*
 * Checks that Barva.getBarva gives a fixed AWT colour for each index 0 to 9, compared as one array
 * in order, and null for -1 and 10, the values just outside that range.
 */
package lorvono;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.awt.Color;
import org.junit.jupiter.api.Test;

class BarvaTest {

  @Test
  void mapsZeroToNineInTheSwitchOrderAndAnythingElseToNull() {
    Color[] expected = {Color.cyan, Color.yellow, Color.orange, Color.red, Color.green,
        Color.gray, Color.magenta, Color.pink, Color.blue, Color.black};
    Color[] actual = new Color[10];
    for (int x = 0; x < 10; x++) {
      actual[x] = Barva.getBarva(x);
    }
    assertArrayEquals(expected, actual);
    assertNull(Barva.getBarva(-1));
    assertNull(Barva.getBarva(10));
  }
}
