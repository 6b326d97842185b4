/*
 * Holds five strings (branch name, date, address, time and problem) behind get/set pairs, with
 * nothing checked or converted; being Serializable, an instance can be written out whole.
 */
import java.io.Serializable;

public class ServiceBean implements Serializable
{
	/**
	 * Package-private, so code in the same package can read or write these fields directly and
	 * skip the accessors.
	 */
	String bname,date,address,time,problem;

	public void setBranchName(String bname)
	{
		this.bname=bname;
	}
	public String getBranchName()
	{
		return bname;
	}
	public void setDate(String date)
	{
		this.date=date;
	}
	public String getDate()
	{
		return date;
	}
	public void setAddress(String address)
	{
		this.address=address;
	}
	public String getAddress()
	{
		return address;
	}
	public void setTime(String time)
	{
		this.time=time;
	}
	public String getTime()
	{
		return time;
	}
	public void setProblem(String problem)
	{
		this.problem=problem;
	}
	public String getProblem()
	{
		return problem;
	}
}
