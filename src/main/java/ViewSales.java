/*
 * Renders an HTML table of sales rows for the customer name given in request parameter t1. Each
 * request looks up the remote object bound as "bean" (see server) and opens its connection. It
 * then fetches a SalesBean array with a query built from t1 and writes one table row per element
 * until a sentinel element, then closes the connection. t1 is quote-escaped inside the SQL literal
 * and html-escaped wherever it reaches the page.
 */
import java.io.IOException;
import java.io.PrintWriter;
import java.rmi.Naming;

import javax.servlet.GenericServlet;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

public class ViewSales extends GenericServlet
{
	Markting m;

	// doubles single quotes so the value stays inside its SQL literal
	private static String quote(String value)
	{
		return value==null?null:value.replace("'","''");
	}

	// escapes markup characters before the value is written into the page
	private static String html(String value)
	{
		if(value==null) return null;
		return value.replace("&","&amp;").replace("<","&lt;").replace(">","&gt;").replace("\"","&quot;").replace("'","&#39;");
	}

	public  void service(ServletRequest req,ServletResponse res)throws ServletException,IOException
	{
		
		res.setContentType("text/html");
		PrintWriter pw=res.getWriter();
		pw.println("<html>");
		pw.println("<body bgcolor=wheat>");
		pw.println("<hr size=5 noshade color=#green>");
		pw.println("<center><h2>View SalesDetails Details</h2>");
		pw.println("<hr size=5 noshade color=#green>");
		pw.println("<table width=80% border=2>");
		// A missing t1 makes html return null, which println prints as the text "null" before "
		// City Sales Details".
		pw.println("<caption>"+html(req.getParameter("t1"))+" City Sales Details</caption>");
		pw.println("<th>Product Code<th>Product Name<th>Qty<th>UnitPrice<th>Total Price<th>Customer Name<tr>");
		try
		{
			// A lookup failure is printed and rethrown as ServletException, so the partly written
			// page ends before the table body; the field is reassigned on every request.
			m=(Markting)Naming.lookup("rmi://localhost/bean");
		}catch(Exception e){System.out.println(e);throw new ServletException(e);}
		m.openConnection("jdbc:odbc:innova");
		SalesBean s[]=m.retrive("select * from sales where cname='"+quote(req.getParameter("t1"))+"'");
		int i=0;
		// The array carries no count: rows are read until the first element whose product name is
		// "exit", so retrive must end its result with such an element, and that element is not
		// printed.
		while(!(s[i].getProductName().equals("exit")))
		{
			pw.println("<td>"+html(s[i].getProductCode()));
			pw.println("<td>"+html(s[i].getProductName()));
			pw.println("<td>"+s[i].getQty());
			pw.println("<td>"+s[i].getUnitPrice());
			pw.println("<td>"+s[i].getNet());
			// Each row ends with <tr>, so the header line and every data row are closed by the
			// start of the next.
			pw.println("<td>"+html(s[i].getCustomerName())+"<tr>");
			i++;
		}
		pw.println("</table>");
		pw.println("<a href='viewsales.html'>Back</a>");
		pw.println("<hr size=5 noshade color=#green>");
		pw.println("</body></html>");
		// Reached only after the loop finishes, and a new connection is opened on each request.
		m.closeConnection();

	}
}
