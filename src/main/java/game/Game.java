/*
 * Opens the game window: a fixed 800 by 615 frame holding a started Board, with a crosshair
 * cursor, centered on the screen, and a close button that does nothing by itself.
 */
package game;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.JFrame;

//launches the game
public class Game extends JFrame {
	
	private static final long serialVersionUID = 0;
	Cursor thisCursor = new Cursor(Cursor.CROSSHAIR_CURSOR);
    public Game() {

    	Board board = new Board(this);
        add(board);
        board.start();
        this.setCursor(thisCursor);
        setSize(800, 615);
        setTitle("Zombies!");
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        Toolkit kit = getToolkit();
        Dimension windowSize = kit.getScreenSize();
        // Centering example: on a 1920 by 1080 screen this gives left 560 and top 233.
        int windowLeft = windowSize.width/2 - this.getWidth()/2;
        int windowTop = windowSize.height/2 - this.getHeight()/2;
        setLocation(windowLeft, windowTop);
        this.setResizable(false);
    }
    public static void main(String[] args) {   

        Game game = new Game();
        game.setVisible(true);
    }
}
