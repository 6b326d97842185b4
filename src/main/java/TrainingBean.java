/*
 * Holds one training record in five package-private String fields with getter and setter pairs,
 * and is Serializable so RMI can return arrays of it by value. ReciveImp sets the fields by column
 * position; unset fields stay null.
 */
import java.io.Serializable;

public class TrainingBean implements Serializable
{
	String bname,address,college,cname,sname;

	public void setBranchName(String bname)
	{
		this.bname=bname;
	}
	public String getBranchName()
	{
		return bname;
	}
	public void setAddress(String address)
	{
		this.address=address;
	}
	public String getAddress()
	{
		return address;
	}
	public void setCollegeName(String college)
	{
		this.college=college;
	}
	public String getCollegeName()
	{
		return college;
	}
	public void setCourseName(String cname)
	{
		this.cname=cname;
	}
	public String getCourseName()
	{
		return cname;
	}
	public void setStudentName(String sname)
	{
		this.sname=sname;
	}
	public String getStudentName()
	{
		return sname;
	}
}
