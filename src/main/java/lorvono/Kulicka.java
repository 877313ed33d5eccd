/*
 * Holds one moving shape: position, delay, colour, shape type and two direction flags, all
 * randomised in the constructor. pohyb moves it one pixel on each axis per call and turns it back
 * at the area edges, while Animace calls pohyb from the shape's own thread and flips the flags on
 * contact.
 */
package lorvono;

import java.awt.Color;

public class Kulicka
{
  /**
   * Counts every Kulicka built, shared by all instances.
   */
  private static int poradi = 0;
  /**
   * These starting values are upper bounds: the constructor replaces each with a random number
   * from 0 to just below it, so osa_x ends in 0 to 369.
   */
  int osa_x=370;
  int osa_y=270;
  int speed=150;
  boolean vodorovne;
  boolean svisle;
  boolean tvar;

  int barvy=10;
  Color barva=null;



  Barva b=new Barva();



  public Kulicka(){

    poradi++;
    barva=b.getBarva(nahoda(barvy));
    osa_x=nahoda(osa_x);
    osa_y=nahoda(osa_y);
    speed=nahoda(speed);
    vodorovne=smer();
    svisle=smer();
    tvar=smer();
  }

  public static int getPoradi(){
    return poradi;
  }

  public void setOsa_x(int x){
    osa_x=x;
  }

  public int getOsa_x(){
    return osa_x;
  }

  public void setOsa_y(int x){
    osa_y=x;
  }

  public int getOsa_y(){
    return osa_y;
  }

  public void setSpeed(int x){
    speed=x;
  }

  public int getSpeed(){
    return speed;
  }

  public void setBarva(int c){
    barva=b.getBarva(c);
  }

  public Color getBarva(){
    return barva;
  }

  public boolean getTvar(){
    return tvar;
  }

  public boolean getSvisle(){
    return svisle;
  }
  public void setSvisle(boolean c){
    svisle=c;
  }
  public boolean getVodorovne(){
    return vodorovne;
  }

  public void setVodorovne(boolean c){
    vodorovne=c;
  }

  public void pohyb(){
    // obnoveni na levem a pravem okraji

    if(osa_x==375){
      // Equality is enough because each step moves exactly one pixel, so a shape starting inside
      // reaches 375, 275 or 0 before it could pass them.
      vodorovne=true;
    }

    if(osa_x==0){
      vodorovne=false;
    }

    // obnoveni na hornim a dolnim okraji

    if(osa_y==275){
      svisle=true;
    }

    if(osa_y==0){
      svisle=false;
    }

    // pohyb podle aktualniho vektoru

    if(vodorovne==false){
      osa_x++;
    }
    else{
      osa_x--;
    }

    if(svisle==false){
      osa_y++;
    }
    else{
      osa_y--;
    }
  }


  public static int nahoda(int x){
    return (int)(x*Math.random());
  }

  private static boolean smer(){
    boolean y=false;
    // Even results of nahoda(10) give true, so each flag is true with about even odds.
    int x=nahoda(10);
    if((x==0)||(x==2)||(x==4)||(x==6)||(x==8)){
      y=true;
    }
    return y;
  }

}
