/*
 * Applet, also runnable in its own frame, that plots the binomial probability mass function for a
 * trial count N and success chance p typed into two fields. jbInit lays out the controls at fixed
 * positions and fills X with 0..10 and Y with the probabilities for N 10 and p 0.5. Each accepted
 * edit recomputes Y through b and nper, hands X and Y to the binomialDraw canvas and repaints.
 * paint prints the mean and standard deviation under the chart from the mean and sd fields, which
 * the two edit handlers keep in step with N and p.
 */
package binomial;

import RVLS.Utility;
import RVLS.closeableFrame;
import RVLS.message;

import java.applet.Applet;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Label;
import java.awt.Rectangle;
import java.awt.TextField;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

public class binomialBasic extends Applet {
	/**
	 * main sets this so getParameter reads system properties instead of applet parameters.
	 */
	boolean isStandalone = false;
	Label label0 = new Label();
	Label label1 = new Label();
	TextField textField1 = new TextField();
	Label label2 = new Label();
	TextField textField2 = new TextField();
	/**
	 * Bar positions 0..N; the array always has N+1 entries, and the trial count is taken as
	 * X.length-1 wherever probabilities are computed.
	 */
	double[] X = new double[] {
		0 , 1 , 2, 3, 4 , 5 , 6 , 7, 8, 9 , 10
	};
	double[] Y = new double[X.length];
	int N = 10;
	double p = 0.5;
	double mean = 5.0;
	/**
	 * sqrt(N*p*(1-p)) for the starting N 10 and p 0.5.
	 */
	double sd = Math.sqrt(2.5);
	binomialDraw binomialDraw1;


    //Get a parameter value
    public String getParameter(String key, String def) {
    	return isStandalone ? System.getProperty(key, def) :
      		(getParameter(key) != null ? getParameter(key) : def);
    }

    //Construct the applet
    public binomialBasic() {

    }

    //Run the applet on its own, in a window whose close box ends it
    public static void main(String[] args) {
    	binomialBasic applet = new binomialBasic();
    	applet.isStandalone = true;
    	applet.init();
    	applet.start();
    	closeableFrame frame = new closeableFrame();
    	frame.add(applet);
    	frame.pack();
    	frame.setVisible(true);
    }

    //Initialize the applet
    public void init() {
    	try {
      		jbInit();
    	}
    	catch (Exception e) {
      		e.printStackTrace();
    	}
    }

    //Component initialization
    private void jbInit() throws Exception {
    	this.setSize(400, 330);
    	this.setBackground(Color.white);
    	label0.setText("Binomial Distribution");
    	label0.setBounds(new Rectangle(20, 20, 380, 20));
    	label0.setAlignment(Label.CENTER);
    	label0.setBackground(Color.white);
    	label0.setFont(new Font("Dialog", Font.PLAIN, 12));
    	label1.setText("N:");
    	label1.setBounds(new Rectangle(130, 250, 20, 20));
    	label1.setBackground(Color.white);
    	label1.setFont(new Font("Dialog", Font.PLAIN, 12));
    	// With a null layout, every component keeps the bounds set on it.
    	setLayout(null);
    	textField1.setText("10");
    	textField1.setBounds(new Rectangle(150, 250, 50, 20));
    	textField1.addFocusListener(new FocusAdapter() {
    		   public void focusGained(FocusEvent e) {
    		      textField1_focusGained(e);
    		   }
    		   public void focusLost(FocusEvent e) {
    		      textField1_focusLost(e);
    		   }
    	});
    	textField1.addTextListener(new TextListener() {
    		public void textValueChanged(TextEvent e) {
    			textField1_textValueChanged(e);
    		}
    	});
    	textField1.setBackground(Color.white);
    	textField1.setFont(new Font("Dialog", Font.PLAIN, 12));
    	label2.setText("p:");
    	label2.setBounds(new Rectangle(240, 250, 20, 20));
    	label2.setBackground(Color.white);
    	label2.setFont(new Font("Dialog", Font.PLAIN, 12));
    	textField2.setText("0.5");
    	textField2.setBounds(new Rectangle(260, 250, 50, 20));
    	textField2.addTextListener(new TextListener() {
    		public void textValueChanged(TextEvent e) {
    			textField2_textValueChanged(e);
    		}
    	});
    	textField2.addFocusListener(new FocusAdapter() {
    		   public void focusGained(FocusEvent e) {
    		      textField2_focusGained(e);
    		   }
    		   public void focusLost(FocusEvent e) {
    		      textField2_focusLost(e);
    		   }
    	});
    	textField2.setBackground(Color.white);
    	textField2.setFont(new Font("Dialog", Font.PLAIN, 12));
    	this.add(label0, null);
    	this.add(label1, null);
    	this.add(textField1, null);
    	this.add(label2, null);
    	this.add(textField2, null);

    	// Y is filled before the canvas is created, because setData reads the finished arrays.
    	for (int i=0; i < X.length; i++) {
    		Y[i] = b(p,X.length-1,i);
    	}
    	binomialDraw1 = new binomialDraw();
    	// Bounds come before setData, which sizes the plot area from the canvas size.
    	binomialDraw1.setBounds(20,40,360,200);
    	binomialDraw1.setBackground(Color.white);
    	binomialDraw1.setData(X,Y);
    	this.add(binomialDraw1, null);
    }

    //Start the applet
    public void start() {
    }

    //Stop the applet
    public void stop() {
    }

    //Destroy the applet
    public void destroy() {
    }

    //Get Applet information
    public String getAppletInfo() {
    	return "Applet Information";
    }

    //Get parameter info
    public String[][] getParameterInfo() {
    	return null;
    }

    public double b(double p, int n, int x) {
		// Probability of exactly x successes in n trials; p 0.5, n 10, x 5 gives 252 * 0.5^10,
		// about 0.246.
		double px=Math.pow(p,x)*Math.pow((1d-p),n-x);
		return nper(n,x)*px;
	}

     /**
      * Binomial coefficient C(n,x) built as a running product of (n+1-i)/i for i up to min(x,
      * n-x). For n 10, x 3 the steps give 10, then 45, then 120. Each step's value is C(n,i), so
      * the divisions stay whole.
      */
     public double nper(int n, int x){
     	int n1 = n+1;
     	double r = 1;
     	int xx = Math.min(x,n-x);
     	for (int i=1;i<xx+1;i++){
     		r *= (n1-i);
     		r /= i;


     	}
     	return r;
     }


     /**
      * Cumulative probability over x1..x2 inclusive, with the range clipped to 0..n; if the
      * clipped range is empty, the result is 0.
      */
     public double B(int x1,int x2, double p, int n) {
		double cum = 0;
		x2=Math.min(x2,n);
		x1=Math.max(x1,0);
		for (int i=x1;i<=x2;i++) {
			cum += b(p,n,i);
		}
		return cum;

	}

	/**
	 * Uses the current p and the trial count X.length-1.
	 */
	public double B(int x1, int x2) {
		return B(x1,x2,p,X.length-1);
	}

	void textField1_textValueChanged(TextEvent e) {
		try {
			// This runs on every keystroke, so partial or empty text lands in the catch below.
			int newN = Integer.valueOf(textField1.getText().trim()).intValue();
			// An N of 1 is neither accepted nor reported, and the graph stays as it is.
			if (newN != 1) {
				if (newN > 1000) {
					message m = new message("Please enter an integer number N less " +
											"than a thousand for the graph to load.");
                    m.show();
				}
				else if (newN < 1) {
					message m = new message("Please enter an integer number larger than one for N.");
                    m.show();
				}
				else {
					// X and Y are replaced by new arrays of length N+1 because the point count
					// changes, and the canvas receives the new arrays.
					N = newN;
					mean = N*p;
					sd = Math.sqrt(N*p*(1-p));
					X = new double[N+1];
					for(int i=0;i<X.length;i++){
						X[i]=i;
					}
					Y = new double[N+1];
    				for (int i=0; i < X.length; i++) {
    				Y[i] = b(p,X.length-1,i);
    				}
    				binomialDraw1.setData(X,Y);
    				repaint();
				}
			}
		} catch (Exception er) {
			// Empty text, as when the field has just been cleared, is not reported, so a new value
			// can be typed.
			if (!textField1.getText().trim().equals("")) {
				message m = new message("Please enter an integer number larger than one for N.");
                m.show();
			}
		}
	}

	void textField2_textValueChanged(TextEvent e) {
		try {
			double newP = Double.valueOf(textField2.getText().trim()).doubleValue();
			// A value near zero, such as "0" or "0.0" typed on the way to a decimal, is ignored
			// without a message.
			if (Math.abs(newP) < .00001) {
				//do nothing
			}
			else if (newP < -.00001 || newP > .999999) {
				message m = new message("Please enter a p value between 0 and 1.");
                m.show();
			}
			else {
				p = newP;
				mean = N*p;
				sd = Math.sqrt(N*p*(1-p));
    			// N is unchanged, so Y keeps its length and is refilled in place.
    			for (int i=0; i < X.length; i++) {
    				Y[i] = b(p,X.length-1,i);
    			}
    			binomialDraw1.setData(X,Y);
    			repaint();
			}
		} catch (Exception er) {
			// The partial entries "", ".", "0" and "0." fail to parse but are not reported.
			if (!textField2.getText().trim().equals("") && !textField2.getText().trim().equals(".")
			&& !textField2.getText().trim().equals("0") && !textField2.getText().trim().equals("0.")) {
				message m = new message("2Please enter a p value between 0 and 1.");
                m.show();
			}
		}
	}

	/**
	 * Skips the default clearing before paint, since the whole area is drawn from an off-screen
	 * image.
	 */
	public void update(Graphics g) {
		paint(g);
	}


	public void paint(Graphics g) {
    	int w = getSize().width;
    	int h = getSize().height;
    	// A fresh off-screen image the size of the applet is made on each paint; the text is drawn
    	// there and copied over in one step.
    	Image osi = createImage(w,h);
    	Graphics osg = osi.getGraphics();

     	//everything drawn to osi
      	osg.setFont(new Font("Dialog",Font.PLAIN,12));
      	FontMetrics met = osg.getFontMetrics();
      	int ascent = met.getAscent();
      	String title = "Mean=N x p=" + Utility.format(mean,2) + ",    Sd=N x p x (1-p)="
      	+ Utility.format(sd,2);
      	int l = met.stringWidth(title);
		// Centers the full title in the span from x 20 to the right edge; w 400 and a 300-pixel
		// title give 20 + 40 = 60. The title is only measured, then drawn in two pieces around a
		// square-root sign.
		int xoffset = 20 + (w - l - 20) /2;
		int yoffset = 300;

		osg.drawString("Mean=N x p=" + Utility.format(mean,2) + ",    Sd=", xoffset,yoffset);
		l = met.stringWidth("Mean=N x p=" + Utility.format(mean,2) + ",    Sd=");
		int sdlength = met.stringWidth("N x p x (1-p)");
		// Three strokes form the root sign: a small tick rising a third of the ascent, a drop,
		// then a full-height rise. The next line draws the bar over "N x p x (1-p)" only.
		osg.drawLine(xoffset+l,yoffset,xoffset+l+2,yoffset-ascent/3);
		osg.drawLine(xoffset+l+2,yoffset-ascent/3,xoffset+l+4,yoffset);
		osg.drawLine(xoffset+l+4,yoffset,xoffset+l+6,yoffset-ascent);
		osg.drawLine(xoffset+l+6,yoffset-ascent,xoffset+l+6+sdlength,yoffset-ascent);
		osg.drawString("N x p x (1-p)=" + Utility.format(sd,2), xoffset+l+6, yoffset);


      	g.drawImage(osi,0,0,this);
      	osg.dispose();
	}

void textField1_focusGained(FocusEvent e) {
	// Selecting all text on focus lets typing replace the old value at once.
	textField1.selectAll();

}

void textField1_focusLost(FocusEvent e) {
	// Clears the selection when focus leaves.
	textField1.select(0,0);

}

void textField2_focusGained(FocusEvent e) {
	// Same select-all behaviour as the N field.
	textField2.selectAll();

}

void textField2_focusLost(FocusEvent e) {
	textField2.select(0,0);

}

}
