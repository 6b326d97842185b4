/*
 * Binds a new ReciveImp under the RMI name "re" for the service and training servlets; any failure
 * is only printed.
 */
import java.rmi.Naming;

public class server1
{
public static void main(String args[])
{
	try
	{
		Naming.rebind("re",new ReciveImp());
		System.out.println("Second Server Running..");
	
	}catch(Exception e){System.out.println(e);}
}
}
