/*
 * Renders all sales records as an HTML table through the remote object bound as bean. It opens the
 * connection and fetches every row of sales. It writes one row per bean until the bean whose
 * product name is exit, then closes the connection. A failed lookup becomes a ServletException.
 */
import java.io.IOException;
import java.io.PrintWriter;
import java.rmi.Naming;

import javax.servlet.GenericServlet;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

public class ViewAllSales extends GenericServlet
{
	Markting m;

	// escapes markup characters before the value is written into the page
	private static String html(String value)
	{
		if(value==null) return null;
		return value.replace("&","&amp;").replace("<","&lt;").replace(">","&gt;").replace("\"","&quot;").replace("'","&#39;");
	}

	public void service(ServletRequest req,ServletResponse res) throws ServletException,IOException
	{
		res.setContentType("text/html");
		PrintWriter pw=res.getWriter();
		pw.println("<html>");
		pw.println("<body bgcolor=wheat>");
		pw.println("<hr size=5 noshade color=#green>");
		pw.println("<center><h2>View All Sales Details</h2>");
		pw.println("<hr size=5 noshade color=#green>");
		pw.println("<table width=80% border=2>");
	
		pw.println("<th>Product Code<th>Product Name<th>Qty<th>UnitPrice<th>Total Price<th>Customer Name<th>Branch Name<tr>");
	
		try{
			m=(Markting)Naming.lookup("rmi://localhost/bean");
		}
		catch(Exception ee)
		{
			System.out.println(ee);
			throw new ServletException(ee);
		}

		// RemoteException is an IOException, so failures from these remote calls leave service as
		// IOException.
		m.openConnection("jdbc:odbc:innova");
		SalesBean sb[]=m.retrive("select * from sales");
		// The sentinel is found by product name here, matching how retrive marks it, not by branch
		// name.
		for(int i=0;!(sb[i].getProductName().equals("exit"));i++)
		{
			pw.println("<td>"+html(sb[i].getProductCode()));
			pw.println("<td>"+html(sb[i].getProductName()));
			// The three ints are written directly; only the String fields go through html.
			pw.println("<td>"+sb[i].getQty());
			pw.println("<td>"+sb[i].getUnitPrice());
			pw.println("<td>"+sb[i].getNet());
			pw.println("<td>"+html(sb[i].getCustomerName()));
			pw.println("<td>"+html(sb[i].getBranchName())+"<tr>");
		}
		pw.println("</table>");
		pw.println("<a href='viewsales.html'>Back</a>");
		pw.println("<hr size=5 noshade color=#green>");
		pw.println("</body></html>");
		m.closeConnection();
	}
}
