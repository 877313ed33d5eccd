/*
 * Animates 25 small shapes that bounce inside the applet area, each moved by its own thread. start
 * fills the thread array, and every thread runs the same run loop. In that loop it repaints, runs
 * the contact check uhyb for every shape, then moves only the shape whose slot holds the current
 * thread and sleeps for that shape's speed. Contact checks and moves lock on the applet, so
 * positions and direction flags change one thread at a time. stop and destroy clear the thread
 * slots, which ends every loop and stops paint from drawing.
 */
package lorvono;

import java.applet.Applet;
import java.awt.Graphics;
import java.util.Arrays;

public class Animace extends Applet implements Runnable{
  ThreadGroup skupina;

  /**
   * Number of shapes and of threads; index x of kulicka belongs to index x of animator in every
   * loop.
   */
  private int objekty=25;
  private Kulicka [] kulicka = new Kulicka[objekty];

  /**
   * Stays null until start; slot x holds the thread that moves kulicka[x].
   */
  Thread[] animator  = null;

  public void init() {


    for (int x=0;x<objekty;x++){
      kulicka[x] = new Kulicka();
    }

    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Counts the filled thread slots and returns true only when all objekty of them are filled, so
   * clearing the slots in stop makes every run loop end.
   */
  public boolean exist(){
    int y=0;
    boolean v=false;
    for (int x=0;x<objekty;x++){
      if(animator[x]!=null){
        y++;
      }
    }
    if (y==objekty){
      v=true;
    }
    return v;
  }

  public void run() {


    // A thread keeps looping only while every slot is filled and it still sits in one of them; a
    // thread left out of a newer array ends here.
    while (exist() && Arrays.asList(animator).contains(Thread.currentThread())) {
      repaint();


      // Every thread checks contacts for all shapes, not just its own, so flags may be flipped by
      // whichever thread gets the lock first.
      for (int x=0;x<objekty;x++){
      uhyb(x);
      }


      try {
        for (int x=0;x<objekty;x++){
          // Only the thread stored in slot x moves shape x, then sleeps for that shape's speed in
          // milliseconds, so a smaller speed value moves it faster and a speed of 0 gives no
          // pause.
          if (Thread.currentThread() == animator[x]) {
            synchronized(this){kulicka[x].pohyb();}
            Thread.sleep(kulicka[x].getSpeed());
          }
        }
      }
      catch (InterruptedException e) {}
    }
  }


  // on contact with another object, the direction of both objects is reversed
  public synchronized void uhyb(int por){
    // Directions are flags: vodorovne false moves right (x grows) and svisle false moves down (y
    // grows). Each of the four blocks below handles one direction pair and tests only the sides
    // the shape is moving toward, for 10 by 10 pixel shapes.
    int vx=kulicka[por].getOsa_x();
    int vy=kulicka[por].getOsa_y();
    boolean a=kulicka[por].getVodorovne();
    boolean b=kulicka[por].getSvisle();
    // aa and bb collect shape por's new flags over all other shapes and are written only at the
    // end, so a later shape that does not touch cannot undo a reversal.
    boolean aa=a;
    boolean bb=b;



    if((a==false)&&(b==false)){
      for (int x=0;x<objekty;x++){
        int dx=kulicka[x].getOsa_x();
        int dy=kulicka[x].getOsa_y();

        if(x!=por){



        boolean daa=kulicka[x].getVodorovne();
        boolean dbb=kulicka[x].getSvisle();

          // Example: por at (100,50) moving right and down, another at (105,60); with i=5, vx+i is
          // 105 and vy+10 is 60, so por turns up and the other turns down. Contact needs exact
          // equality, so shapes that already overlap are not caught.
          for(int i=0;i<10;i++){
            if((vx+i)==dx){
              if((vy+10)==dy){
                bb=true;
                dbb=false;
              }
            }

            if((vx+10)==dx){
              if((vy+i)==dy){
                aa=true;
                daa=false;
              }
            }
          }

          // Exact corner-to-corner contact reverses both axes of both shapes.
          if(((vx+10)==dx) && ((vy+10)==dy)){
              aa=true; bb=true;
              daa=false;
              dbb=false;
          }


        // The other shape's flags are written back even when unchanged.
        kulicka[x].setVodorovne(daa);
        kulicka[x].setSvisle(dbb);
        }
      }
    }

    if((a)&&(b)){
      for (int x=0;x<objekty;x++){
        int dx=kulicka[x].getOsa_x();
        int dy=kulicka[x].getOsa_y();

        if(x!=por){

        boolean daa=kulicka[x].getVodorovne();
        boolean dbb=kulicka[x].getSvisle();

          for(int i=0;i<10;i++){
            // Moving left and up: the other shape must lie just above (vy equals dy+10) or just to
            // the left (vx equals dx+10).
            if((vx)==(dx+i)){
              if((vy)==(dy+10)){
                bb=false;
                dbb=true;
              }
            }
            if((vx)==(dx+10)){
              if((vy)==(dy+i)){
                aa=false;
                daa=true;
              }
            }
          }
          if(((vx)==(dx+10)) && ((vy)==(dy+10))){
              aa=false; bb=false;
              daa=true; dbb=true;
          }


        kulicka[x].setVodorovne(daa);
        kulicka[x].setSvisle(dbb);

        }
      }
    }

    if((a)&&(!b)){
      for (int x=0;x<objekty;x++){
        int dx=kulicka[x].getOsa_x();
        int dy=kulicka[x].getOsa_y();
        if(x!=por){

        boolean daa=kulicka[x].getVodorovne();
        boolean dbb=kulicka[x].getSvisle();


          for(int i=0;i<10;i++){
            // Moving left and down: tests a shape just below (vy+10 equals dy) and one just to the
            // left (vx equals dx+10).
            if((vx+i)==(dx+10)){
              if((vy+10)==(dy)){
                bb=true;
                dbb=false;
              }
            }
            if((vx)==(dx+10)){
              if((vy+i)==(dy)){
                aa=false;
                daa=true;
              }
            }
          }
          if(((vx)==(dx+10)) && ((vy+10)==(dy))){
              aa=false; bb=true;
              daa=true; dbb=false;
          }


        kulicka[x].setVodorovne(daa);
        kulicka[x].setSvisle(dbb);

        }
      }
    }

    if((!a)&&(b)){
      for (int x=0;x<objekty;x++){
        int dx=kulicka[x].getOsa_x();
        int dy=kulicka[x].getOsa_y();
        if(x!=por){


          boolean daa=kulicka[x].getVodorovne();
          boolean dbb=kulicka[x].getSvisle();


          for(int i=0;i<10;i++){
            // Moving right and up: tests a shape just above (vy equals dy+10) and one just to the
            // right (vx+10 equals dx).
            if((vx+10)==(dx+i)){
              if((vy)==(dy+10)){
                  bb=false;
                  dbb=true;
              }
            }
            if((vx+10)==(dx)){
              if((vy)==(dy+i)){
                aa=true;
                daa=false;
              }
            }
          }
          if(((vx+10)==(dx)) && ((vy)==(dy+10))){
              aa=true; bb=false;
              daa=false; dbb=true;
          }

        kulicka[x].setVodorovne(daa);
        kulicka[x].setSvisle(dbb);

        }
      }
    }

    // Shape por's own flags are set last, after every other shape has been scanned.
    kulicka[por].setVodorovne(aa);
    kulicka[por].setSvisle(bb);
  }

  public void start() {
    // A fresh array is built on each start, so threads from an earlier start fail the membership
    // check in run and end.
    animator=new Thread[objekty];
    for (int x=0;x<objekty;x++){
      animator[x] = new Thread(skupina,this);
    }

    for (int x=0;x<objekty;x++){
      animator[x].start();
    }
  }

  public void stop() {
    for (int x=0;x<objekty;x++){
      // Emptying the slots is what stops the threads: exist turns false and each loop exits after
      // its current pass.
      animator[x] = null;
    }
  }

  public void destroy() {
    for (int x=0;x<objekty;x++){
      kulicka[x]=null;
      animator[x]=null;
    }
  }

  private void jbInit() throws Exception {
  }


  public String getAppletInfo() {
    return "Applet Information";
  }
  public String[][] getParameterInfo() {
    return null;
  }

  public void paint(Graphics g){
    for (int x=0;x<objekty;x++){
      // Only shapes whose thread slot is filled are drawn, so after stop a repaint leaves the area
      // empty.
      if (animator[x] != null) {
        // tvar true draws a circle and false a square, both 10 by 10 pixels, the size uhyb assumes
        // for contact.
        if(kulicka[x].getTvar()){
          g.setColor(kulicka[x].getBarva());
          g.fillOval(kulicka[x].getOsa_x(),kulicka[x].getOsa_y(),10,10);
        }
        else{
          g.setColor(kulicka[x].getBarva());
          g.fillRect(kulicka[x].getOsa_x(),kulicka[x].getOsa_y(),10,10);
        }
      }
    }
  }
}
