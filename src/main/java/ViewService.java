/*
 * Renders an HTML table of service records for the name given in request parameter t1, using the
 * remote object bound as "re" (see server1). A request looks it up, opens the innova1 connection,
 * fetches a ServiceBean array filtered on cname, and prints date, time, address and problem for
 * each element before a sentinel. It then closes the connection.
 */
import java.io.IOException;
import java.io.PrintWriter;
import java.rmi.Naming;

import javax.servlet.GenericServlet;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

public class ViewService extends GenericServlet
{
	Recive m;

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
		pw.println("<center><h2>View Service Details</h2>");
		pw.println("<hr size=5 noshade color=#green>");
		pw.println("<table width=80% border=2>");
		// A missing t1 shows as "null" in the caption because html passes null through.
		pw.println("<caption>"+html(req.getParameter("t1"))+" CITY SERVICE DETAILS</caption>");
		pw.println("<th>Service Date<th>Time<th>Address<th>Problem<tr>");
		try
		{
			
			// On failure the exception is printed and rethrown as ServletException before any row
			// is written.
			m=(Recive)Naming.lookup("rmi://localhost/re");
		}catch(Exception e){System.out.println(e);throw new ServletException(e);}
		m.openConnection("jdbc:odbc:innova1");
		// quote doubles single quotes, e.g. O'Hara becomes O''Hara, so the value stays one
		// literal; a null t1 becomes the text null inside quotes.
		ServiceBean s[]=m.retriveService("select * from service where cname='"+quote(req.getParameter("t1"))+"'");
		int i=0;
		// The loop stops at the first element whose branch name is "exit", so retriveService must
		// end its array with such an element. The branch name itself is never shown.
		while(!(s[i].getBranchName().equals("exit")))
		{
			pw.println("<td>"+html(s[i].getDate()));
			pw.println("<td>"+html(s[i].getTime()));
			pw.println("<td>"+html(s[i].getAddress()));
			pw.println("<td>"+html(s[i].getProblem())+"<tr>");
			i++;
		}
		pw.println("</table>");
		pw.println("<a href='viewservice.html'>Back</a>");
		pw.println("<hr size=5 noshade color=#green>");
		pw.println("</body></html>");
		// Closed only when the loop completes normally.
		m.closeConnection();

	}
}
