/*
 * Renders the employees of one branch, named by request parameter t1, as an HTML table. The branch
 * is escaped separately for the caption and the SQL literal. The query then runs through the
 * remote object bound as bean, one row is written per bean up to the sentinel, and the connection
 * is closed.
 */
import java.io.IOException;
import java.io.PrintWriter;
import java.rmi.Naming;

import javax.servlet.GenericServlet;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

public class ViewEmp extends GenericServlet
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
		pw.println("<center><h2>View Employee Details</h2>");
		pw.println("<hr size=5 noshade color=#green>");
		pw.println("<table width=80% border=2>");
		// When t1 is absent, bname is null, and concatenation below writes the text null into both
		// caption and query.
		String bname=req.getParameter("t1");
		// Escaped forms of the branch for the HTML caption and the SQL literal
		String shown=bname==null?null:bname.replace("&","&amp;").replace("<","&lt;").replace(">","&gt;");
		// Doubling single quotes keeps the value inside the literal: a'b becomes a''b, which the
		// database reads as a'b.
		String branch=bname==null?null:bname.replace("'","''");
		pw.println("<caption>"+shown+" CITY EMPLOYEE DETAILS</caption>");
		pw.println("<th>Name<th>Sex<th>Qualification<th>Address<tr>");
	
		try
		{
			m=(Markting)Naming.lookup("rmi://localhost/bean");
		}
		catch(Exception ee)
		{
			System.out.println(ee);
			throw new ServletException(ee);
		}
		// RemoteException is an IOException, so remote failures leave service as IOException.
		m.openConnection("jdbc:odbc:innova");
		EmpBean eb[]=m.retriveEmp("select * from emp where branch='"+branch+"'");
		for(int i=0;!(eb[i].getBranchName().equals("exit"));i++)
		{
			pw.println("<td>"+html(eb[i].getName()));
			pw.println("<td>"+html(eb[i].getSex()));
			pw.println("<td>"+html(eb[i].getQualification()));
			pw.println("<td>"+html(eb[i].getAddress())+"<tr>");
		}
		pw.println("</table>");
		pw.println("<a href='viewemp.html'>Back</a>");
		pw.println("<hr size=5 noshade color=#green>");
		pw.println("</body></html>");
		m.closeConnection();
	}
}
