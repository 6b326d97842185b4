/*
 * Renders all training records as an HTML table through the remote object bound as re. It opens
 * the connection and reads every row of train. It writes one row per bean until the bean whose
 * branch name is exit, then closes the connection. A failed lookup becomes a ServletException.
 */
import java.io.IOException;
import java.io.PrintWriter;
import java.rmi.Naming;

import javax.servlet.GenericServlet;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

public class ViewAllStud extends GenericServlet
{
	Recive m;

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
		pw.println("<center><h2>View All Branch Students Details</h2>");
		pw.println("<hr size=5 noshade color=#green>");
		pw.println("<table width=80% border=2>");
		
		// Five header cells match the five cells written per record below.
		pw.println("<th>Student Name<th>Course Name<th>College Name<th>Address<th>Branch Name<tr>");
	
		try
		{
			m=(Recive)Naming.lookup("rmi://localhost/re");
		}
		catch(Exception e)
		{
			System.out.println(e);
			throw new ServletException(e);
		}

		// RemoteException is an IOException, so failures from these remote calls leave service as
		// IOException.
		m.openConnection("jdbc:odbc:innova1");
		TrainingBean tb[]=m.retriveTrain("select * from train");
		// The loop ends at the sentinel bean, not at the array length, which is larger than the
		// row count.
		for(int i=0;!(tb[i].getBranchName().equals("exit"));i++)
		{
			pw.println("<td>"+html(tb[i].getStudentName()));
			pw.println("<td>"+html(tb[i].getCourseName()));
			pw.println("<td>"+html(tb[i].getCollegeName()));
			pw.println("<td>"+html(tb[i].getAddress()));
			pw.println("<td>"+html(tb[i].getBranchName())+"<tr>");
		}
		pw.println("</table>");
		pw.println("<a href='viewstud.html'>Back</a>");
		pw.println("<hr size=5 noshade color=#green>");
		pw.println("</body></html>");
		m.closeConnection();
	}
}
