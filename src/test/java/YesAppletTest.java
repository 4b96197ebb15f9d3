/*
 * Builds a YesApplet whose parameters come from a map, cycles it through start and stop, then
 * checks sunrise and sunset from its first content component.
 */
import static org.junit.Assert.assertEquals;

import java.util.HashMap;

import org.junit.Test;

public class YesAppletTest
{
    private double[] sun( String latitude, int day )
    {
	HashMap<String, String> p = new HashMap<>();
	p.put( "longitude", "-75" );
	p.put( "latitude", latitude );
	p.put( "tz", "-5" );
	p.put( "edt_on", "true" );
	YesApplet applet = new YesApplet()
	{
	    public String getParameter( String name )
	    {
		return p.get( name );
	    }
	};
	applet.init();
	applet.start();
	applet.stop();
	applet.start();
	return ( (YesClock) applet.getContentPane().getComponent( 0 ) ).sun( day );
    }

    @Test
    public void sunriseAndSunset()
    {
	double[] s = sun( "40", 172 );
	assertEquals( 5.6, s[0], 0.1 );
	assertEquals( 20.4, s[1], 0.1 );
	s = sun( "80", 355 );
	// At latitude 80 in late December the clamp leaves a zero-length day.
	assertEquals( 0, s[1] - s[0], 0 );
    }
}
