/*
 * Canvas that draws a bar chart of (x, y) points. setData finds or takes the data ranges, picks
 * x-axis bounds and a tick count through graphUtilities.intlabels, and builds a y axis in steps of
 * 0.05. initialize then stores the ranges and fills the integer arrays X and Y from Lx and Ly.
 * paint draws the axes with graphUtilities.plotAxes and one bar per point, and update
 * double-buffers it.
 */
package binomial;

import RVLS.LT;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;

public class binomialDraw extends Canvas  {

 /**
  * Bar width in pixels; each bar is centered on its X entry.
  */
 public int barWidth = 2;
 public int N, shape, ndecx, ndecy, px0, py0, pxf, pyf;
 public int[] X, Y;
 public boolean filled;
 public LT Lx, Ly;
 public double[] XX, YY;
 public double minX, maxX, minY, maxY;
 double x0, xf, y0, yf, xinc, yinc, b, A, r;
 Graphics g;
 Color barColor = Color.blue;
 boolean doreg;
 boolean drawError = false;
 Font font;

 public void setData(double[] X, double[] Y) {
    setData(X,Y,X.length);
 }

 /**
  * Only the first N entries are scanned for the ranges, so the arrays need at least one value.
  */
 public void setData(double[] X, double[] Y, int N) {
	minX = X[0];
	maxX = X[0];
	minY = Y[0];
	maxY = Y[0];
	for (int i=1;i<N;i++){
	  minX = Math.min(minX,X[i]);
	  minY = Math.min(minY,Y[i]);
	  maxX = Math.max(maxX,X[i]);
	  maxY = Math.max(maxY,Y[i]);
	}
	setData(X,Y,minX,maxX,minY,maxY,N);
 }

 public void setData(double[] X, double[] Y,
        double minX, double maxX,
        double minY, double maxY) {
  setData(X,Y,minX,maxX,minY,maxY,X.length);
 }

 public void setData(double[] X, double[] Y,
			 double _minX, double _maxX,
			 double _minY, double _maxY,
			 int _N) {
	 int[] location = new int[4];
     // The plot margins follow the current size, so setBounds must come before setData.
     Dimension d = getSize();
     location[0] = 50;
     location[1] = d.width-20;
     location[2] = 10;
     location[3] = d.height-25;

     minX = _minX;
     maxX = _maxX;
     minY = _minY;
     maxY = _maxY;

     int numLabs = 10;
     if(d.width < 150) numLabs = 5;
     double[] XL = graphUtilities.intlabels(minX, maxX, numLabs);
     // XL[0] is the label step and XL[1]..XL[2] the axis ends, so this counts the ticks between
     // them.
     int stepsX = (int) Math.rint((XL[2]-XL[1])/XL[0]);

     // Rounds the largest y up to the next 0.05, adding one more step when that leaves less than
     // 0.005 of headroom; maxY 0.246 gives 0.25, then 0.30 and six y steps.
     double YaxisMax = Math.ceil(maxY*20)/20;
     if(Math.abs(YaxisMax-maxY) < .005){
   		YaxisMax += .05;
     }

     int stepsY = (int) Math.rint(YaxisMax/.05);

	int decX = 0;
	if (XL[0] >= 1) {
		decX = 0;
	}
	else if (XL[0] >= 0.1) {
		decX = 1;
	}
	else if (XL[0] > 0.01) {
		decX = 2;
	}
	else {
		decX = 3;
	}
	// A label step below 1 is replaced by one tick per unit up to maxX, with whole-number labels.
	if (decX > 0) {
		stepsX = (int) maxX;
		decX =0;
	}
	int decY = 2;


     initialize(X, Y,
     		XL[1], XL[2], 0, YaxisMax,
     		stepsX, stepsY, location, true, decX, decY, _N);
     repaint();
}


 void initialize(double[] _X, double[] _Y,		 // X,Y
		 double _x0, double _xf, // x1,x2 = x axis endpoints
		 double _y0, double _yf, // y1,y2 = y axis endpoints
		 int xticks, int yticks, // pixel axis ticks
		 int[] _location,	     // l,r,t,b (left, right, top, bottom)
		 boolean _filled,
		 int _ndecx, int _ndecy,   // number of decimal places on labels
		 int _N 	     		 // N dataset length
		 ) {
    N = _N;
    XX = _X;
    YY = _Y;

    // A single point gets axes one unit either side of it and five ticks each.
    if (N==1) {
       b = 0;
       A = YY[0];
       r = 0;
       _x0 = (int) (XX[0]-1);
       _xf = (int) (XX[0]+1);
       _y0 =(int) (YY[0]-1);
       _yf =(int) (YY[0]+1);
       xticks = 5;
       yticks = 5;
    }

    x0 = _x0;
    y0 = _y0;
    xf = _xf;
    yf = _yf;

    ndecx = _ndecx;
    ndecy = _ndecy;

    // Makes y0 the larger value and yf the smaller; paint stands each bar on pyf, which is taken
    // from yf.
    if (y0 < yf) {
	double temp;
      temp = y0;
      y0 = yf;
      yf = temp;
    }

    xinc = (_xf - _x0)/ xticks;
    yinc = (y0 - yf)/ yticks;
    Lx = new LT(x0, xf, _location[0], _location[1]);
    Ly = new LT(y0, yf, _location[2], _location[3]);
    Y = Ly.ItransformArray(_Y);
    X = Lx.ItransformArray(_X);

    font = new Font("TimesRoman", Font.PLAIN, 10);
    // Extends the axis an eighth of a tick past each end of the range before it becomes px0 and
    // pxf.
    double xOrigin = _x0 - xinc/8;
    px0 = (int) Math.rint(Lx.transform(xOrigin));
    double xEnd = _xf + xinc/8;
    pxf = (int) Math.rint(Lx.transform(xEnd));
    py0 = (int) Math.rint(Ly.transform(y0));
    pyf = (int) Math.rint(Ly.transform(yf));

	}

 public void update(Graphics g) {
     Dimension dim = getSize();
     Image osi = createImage(dim.width, dim.height);
     Graphics osg = osi.getGraphics();
     osg.setColor(getBackground());
     // Fills the off-screen image with the background, because paint draws only axes and bars.
     osg.fillRect(0,0,dim.width,dim.height);
     osg.setColor(g.getColor());
     paint(osg);
     g.drawImage(osi, 0, 0, this);
     osg.dispose();

 	}
 public void paint(Graphics g){
    g.setColor(Color.black);
    graphUtilities.plotAxes(g,px0,pxf,py0,pyf,x0,xf,y0,yf, font,Lx,Ly,xinc,yinc,ndecx,ndecy, false);
	g.setColor(barColor);
    for(int i=0;i<N;i++){
       // Height pyf - Y[i] reaches from the point down to pyf.
       g.fillRect(X[i]-barWidth/2,Y[i],barWidth,pyf-Y[i]);
    }

 }



}
