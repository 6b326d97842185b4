/*
 * Binds a new MarktingData under the RMI name "bean" for the sales and employee servlets; any
 * failure is only printed.
 */
import java.rmi.Naming;

public class server
{
public static void main(String args[])
{
	try
	{
		Naming.rebind("bean",new MarktingData());
		System.out.println("First Server Running..");
	
	}catch(Exception e){System.out.println(e);}
}
}
