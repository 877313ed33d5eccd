/*
 * Maps a colour index from 0 to 9 to one of ten fixed AWT colours, held in static fields and
 * picked by a switch.
 */
package lorvono;

import java.awt.Color;

public class Barva
{
  private static Color cyan = Color.cyan;
  private static Color yellow = Color.yellow;
  private static Color orange = Color.orange;
  private static Color red = Color.red;
  private static Color green = Color.green;
  private static Color blue = Color.blue;
  private static Color pink = Color.pink;
  private static Color black =Color.black;
  private static Color gray = Color.gray;
  private static Color magenta = Color.magenta;




  public static Color getBarva(int x){

    // An index outside 0 to 9 matches no case and returns null; Kulicka draws its index with
    // nahoda(10), which stays in range.
    Color c=null;

    switch (x){
      case 0:  c=cyan; break;
      case 1:  c=yellow; break;
      case 2:  c=orange; break;
      case 3:  c=red; break;
      case 4:  c=green; break;
      case 5:  c=gray; break;
      case 6:  c=magenta; break;
      case 7:  c=pink; break;
      case 8:  c=blue; break;
      case 9:  c=black; break;
    }

    return c;
  }
}
