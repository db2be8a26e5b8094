/*
 * Turns a double into a fixed-point string with a given number of decimal places. Both methods
 * first round by scaling with 10^decimal, then repair the Double.toString text. When Java printed
 * the value in E notation they rebuild it as "0." plus zeros and digits; otherwise they pad or cut
 * the plain text. sformat applies the same steps to the magnitude and adds a leading "+" or "-".
 */
package RVLS;

public class Utility
{

  public static String format(double number, int decimal) {
    // x is 10^decimal as an int; with decimal 2 it is 100, and 2.456 becomes round(245.6)/100 =
    // 2.46.
    int x = (int) Math.pow(10,decimal);
    number = (double) Math.round(number*x)/x;
    String sdata = Double.toString(number);
    // Double.toString uses E notation for magnitudes below 10^-3, so 0.0001 prints as "1.0E-4";
    // the exponent is read from after the minus sign.
    if (sdata.indexOf("E") > 0) {
        int index = sdata.indexOf("E");
        int minus = sdata.indexOf("-");
        String sbase = sdata.substring(0,index);
        int exp = Integer.valueOf(sdata.substring(minus+1,sdata.length())).intValue();
        double dbase = Double.valueOf(sbase).doubleValue();
        sdata = "0.";
        String round;

		// Example: 0.0001 with decimal 4 gives exp 4 and three zeros; i = rint(1.0*10^0) = 1, so
		// the result is "0.0001".
		if (exp <= decimal) {
        	for (int j=0;j<exp-1;j++){
          		sdata = sdata + "0";
        	}
        	    int i = (int) Math.rint(dbase*(int) Math.pow(10,decimal-exp));
        	    round = Integer.toString(i).substring(0,decimal-exp+1);
        	    return (sdata + round);
          }
        else if (exp == decimal +1) {
        	for (int j=0;j<decimal-1;j++){
          		sdata = sdata + "0";
        	}
          	// Only one digit place is left, so a mantissa above 5 becomes 1 there and anything
          	// else becomes 0.
          	if (dbase > 5.0) {
            	return (sdata + "1");
          	} else {
            	return (sdata + "0");
          	}
        }
        else {
          	for(int j=0;j<decimal;j++){
            	sdata = sdata + "0";
		    }
		    return (sdata);
		  }
    }
    else if (sdata.length() - sdata.indexOf(".")-1 <= decimal ) {
        for(int j=sdata.length()-sdata.indexOf('.');j<decimal+1;j++){
            sdata = sdata + "0";
        }
		return sdata;
    }
    else {
        // Keeps the first decimal+2 characters: one integer digit, the point and decimal digits.
        return (sdata.substring(0,decimal+2));
    }
  }

  public static String sformat(double number, int decimal) {
     	int x = (int) Math.pow(10,decimal);
     	number = (double) Math.round(number*x)/x;
     	String sdata;
     	// Values within 1e-7 below zero are formatted as they are rather than negated; the sign is
     	// picked separately below.
     	if (number < -.0000001) sdata = Double.toString(-number);
     	else sdata = Double.toString(number);
    if (sdata.indexOf("E") > 0) {
        int index = sdata.indexOf("E");
        int minus = sdata.indexOf("-");
        String sbase = sdata.substring(0,index);
        int exp = Integer.valueOf(sdata.substring(minus+1,sdata.length())).intValue();
        double dbase = Double.valueOf(sbase).doubleValue();
		sdata = "0.";
		String round;

   		if (exp <= decimal) {
        		for (int j=0;j<exp-1;j++) {
          			sdata = sdata + "0";
        		}
        		int i = (int) Math.rint(dbase*(int) Math.pow(10,decimal-exp));
        		round = Integer.toString(i).substring(0,decimal-exp+1);
				sdata = sdata + round;
          } else if (exp == decimal +1) {
       			for (int j=0;j<decimal-1;j++) {
          			sdata = sdata + "0";
        		}
          		if (dbase > 5.0) {
            		sdata = sdata + "1";
          		} else {
            		sdata = sdata + "0";
          		}
      	   } else {
          		for (int j=0;j<decimal;j++) {
            		sdata = sdata + "0";
			    }
		  }
    }
    else if (sdata.length() - sdata.indexOf(".")-1 <= decimal ) {
        for (int j=sdata.length()-sdata.indexOf('.');j<decimal+1;j++) {
            sdata = sdata + "0";
        }
    }
    else {
        sdata = sdata.substring(0,decimal+2);
    }
    String sValue;
    // The sign comes from the rounded value, so -1.234 with decimal 2 rounds to -1.23 and yields
    // "-1.23".
    if (number < 0) {
    	sValue = "-" + sdata;
    }
    else {
    	sValue = "+" + sdata;
    }
    return (sValue);
  }



}
